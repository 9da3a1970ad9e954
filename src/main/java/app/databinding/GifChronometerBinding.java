/*
 * Holds typed references to the three views of layout_audio_row: a GifImageView, the
 * RelativeLayout container and a Chronometer. It has no bindable variables. The static inflate and
 * bind helpers route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id and cast the result to this type. When no component is given, they pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;

public abstract class GifChronometerBinding extends ViewDataBinding {
    @NonNull
    public final pl.droidsonroids.gif.GifImageView gifView;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.Chronometer timer;

    /**
     * In GifTimerBinding2 the container argument is the layout's root view, so container and
     * getRoot() there refer to the same view.
     */
    public GifChronometerBinding(Object bindingComponent, View root, int localFieldCount
        , pl.droidsonroids.gif.GifImageView gifView
        , android.widget.RelativeLayout container
        , android.widget.Chronometer timer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.gifView = gifView;
        this.container = container;
        this.timer = timer;
    }

    @NonNull
    public static GifChronometerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GifChronometerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GifChronometerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (GifChronometerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_audio_row, root, attachToRoot,
            bindingComponent);
    }
    @NonNull
    public static GifChronometerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GifChronometerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GifChronometerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_audio_row, null, false,
            bindingComponent);
    }
    @Deprecated
    public static GifChronometerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GifChronometerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_audio_row);
    }
}
