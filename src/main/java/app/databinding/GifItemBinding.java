/*
 * Exposes the seven views of the layout_audio_record_2 layout, among them a GifImageView and a
 * Chronometer, to the code that inflates it. The static inflate and bind overloads without a
 * component argument forward to their deprecated counterparts with DataBindingUtil's default
 * component. Those delegate to ViewDataBinding and cast the returned binding to this abstract
 * type. Since the type is abstract, instances come from a concrete subclass that supplies the
 * views through the constructor.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developit.lib.widget.ImageTextView;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifItemBinding extends ViewDataBinding {
    @NonNull
    public final GifImageView gifView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageTextView imageText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final Chronometer chronometer;

    /**
     * Stores each supplied view once. The fields are final, so replacing a view means building a
     * new binding.
     */
    public GifItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GifImageView gifView, ImageView icon, ImageButton actionButton, LinearLayout container,
        ImageTextView imageText, TextView timeText, Chronometer chronometer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifView = gifView;
        this.icon = icon;
        this.actionButton = actionButton;
        this.container = container;
        this.imageText = imageText;
        this.timeText = timeText;
        this.chronometer = chronometer;
    }
    /**
     * Forwards with the default component; with attachToRoot true the inflated views become
     * children of root.
     */
    @NonNull
    public static GifItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, leaving the caller to place getRoot() in a hierarchy.
     */
    @NonNull
    public static GifItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing layout_audio_record_2 view tree rather than inflating one.
     */
    public static GifItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws ClassCastException if the binding produced for layout_audio_record_2 is not a
     * GifItemBinding.
     */
    @Deprecated
    @NonNull
    public static GifItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GifItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_audio_record_2, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static GifItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GifItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_audio_record_2, null, false, bindingComponent);
    }
    @Deprecated
    public static GifItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (GifItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.layout_audio_record_2);
    }
}
