/*
 * Abstract binding for the layout_item_image layout, exposing an icon ImageView and a root
 * LinearLayout that a concrete subclass passes in. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component. They then use ViewDataBinding to inflate
 * or bind the layout.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;

public abstract class ImageRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout rootLayout;
    public ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , LinearLayout rootLayout
    ) {
        // _localFieldCount sets how many observable fields ViewDataBinding tracks. Both views are
        // stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ImageRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the caller must add the returned view to a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_image, null, false, bindingComponent);
    }
    @Deprecated
    public static ImageRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This binds a view already inflated from layout_item_image instead of creating a new one.
        return (ImageRowBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_image);
    }
}
