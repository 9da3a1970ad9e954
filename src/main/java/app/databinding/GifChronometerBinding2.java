/*
 * Gives typed access to the four views of layout_record_audio_preview: a root LinearLayout, a
 * still ImageView, an animated GifImageView and a Chronometer. The class has no bindable
 * variables. It only stores the views the concrete subclass hands to its constructor. Its static
 * inflate and bind overloads all resolve through the one layout id and cast the returned binding
 * to this type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vellano.vellano.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifChronometerBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final GifImageView gifView;
    @NonNull
    public final Chronometer timerView;

    /**
     * The parameter order differs from the field order, so callers must pass the views by this
     * signature; _localFieldCount goes straight to ViewDataBinding.
     */
    public GifChronometerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, GifImageView gifView, LinearLayout rootLayout, Chronometer timerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.gifView = gifView;
        this.timerView = timerView;
    }

    @NonNull
    public static GifChronometerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so every overload builds the binding
        // the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GifChronometerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GifChronometerBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_record_audio_preview, root, attachToRoot, component);
    }
    @NonNull
    public static GifChronometerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GifChronometerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates standalone, with no parent and no attachment, so the caller must add the
        // returned root to a container itself.
        return (GifChronometerBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_record_audio_preview, null, false, component);
    }
    public static GifChronometerBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GifChronometerBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the view's layout maps to a binding outside
        // this class's hierarchy.
        return (GifChronometerBinding2)bind(component, view, R.layout.layout_record_audio_preview);
    }
}
