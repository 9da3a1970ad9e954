/*
 * Holds a ProgressBar, a PinchImageViewPager and a title TextView from
 * R.layout.layout_imagegallery. The static bind and inflate overloads delegate to ViewDataBinding
 * with that layout and cast the result. PinchImageRelativeBinding in this package is a concrete
 * subclass that finds these views and passes them to the constructor.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vellano.vellano.widget.gallery.PinchImageViewPager;

public abstract class PinchImageBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final PinchImageViewPager pinchImageViewPager;

    @NonNull
    public final TextView titleText;

    /**
     * Subclasses pass views already found by id, and the final fields keep them fixed for the
     * binding's lifetime.
     */
    public PinchImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , PinchImageViewPager pinchImageViewPager
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.pinchImageViewPager = pinchImageViewPager;
        this.titleText = titleText;
    }

    public static PinchImageBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component; the view must come from
        // R.layout.layout_imagegallery for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PinchImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (PinchImageBinding)ViewDataBinding.bind(component, view, R.layout.layout_imagegallery);
    }

    @NonNull
    public static PinchImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PinchImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the new root without layout params from a
        // parent, so the caller attaches it.
        return (PinchImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_imagegallery, null, false, component);
    }

    @NonNull
    public static PinchImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PinchImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // params.
        return (PinchImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_imagegallery, root, attachToRoot, component);
    }
}
