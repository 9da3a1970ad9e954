/*
 * Holds typed references to five ImageTextView tabs, an ImageView and the root RelativeLayout of
 * R.layout.dialog_omitted_video. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout, and the library builds the concrete
 * subclass that fills these fields through the constructor. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.developit.lib.widget.ImageTextView;

public abstract class ImageTextGridBinding extends ViewDataBinding {

    @NonNull
    public final ImageTextView tabOne;

    @NonNull
    public final ImageTextView tabTwo;

    @NonNull
    public final ImageTextView tabThree;

    @NonNull
    public final ImageTextView tabFour;

    @NonNull
    public final ImageTextView tabFive;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Subclasses pass views already found in the inflated tree, and the final fields keep them
     * fixed for the binding's lifetime; _localFieldCount sizes the observable-field slots that the
     * base class tracks.
     */
    public ImageTextGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageTextView tabOne
        , ImageTextView tabTwo
        , ImageTextView tabThree
        , ImageTextView tabFour
        , ImageTextView tabFive
        , ImageView icon
        , RelativeLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.tabFive = tabFive;
        this.icon = icon;
        this.rootLayout = rootLayout;
    }

    public static ImageTextGridBinding bind(@NonNull View view) {
        // The view must be the root of R.layout.dialog_omitted_video for the cast to this type to
        // hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageTextGridBinding bind(@NonNull View view, @Nullable Object component) {
        return (ImageTextGridBinding)ViewDataBinding.bind(component, view, R.layout.dialog_omitted_video);
    }

    @NonNull
    public static ImageTextGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageTextGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new root gets no parent layout params and
        // is not added anywhere; the caller must attach it.
        return (ImageTextGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_omitted_video, null, false, component);
    }

    @NonNull
    public static ImageTextGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageTextGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return (ImageTextGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_omitted_video, root, attachToRoot, component);
    }
}
