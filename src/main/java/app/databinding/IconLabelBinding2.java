/*
 * Declares the typed view holder for the item_trailermessage_image layout: it keeps the icon,
 * arrow and label views and offers static factories that inflate or bind that layout. The plain
 * inflate and bind calls pass the library's default DataBindingComponent to the deprecated
 * overloads, which take an explicit component and call into ViewDataBinding. The class is
 * abstract, so ViewDataBinding callbacks such as executeBindings are left to a subclass.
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
import android.widget.TextView;

public abstract class IconLabelBinding2 extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView label;

    public IconLabelBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ImageView arrow
        , TextView label
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the views are only
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.arrow = arrow;
        this.label = label;
    }
    @NonNull
    public static IconLabelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IconLabelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<IconLabelBinding2>inflateInternal(inflater, R.layout.item_trailermessage_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IconLabelBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IconLabelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the view comes back detached and without
        // parent layout parameters.
        return ViewDataBinding.<IconLabelBinding2>inflateInternal(inflater, R.layout.item_trailermessage_image, null, false, bindingComponent);
    }
    public static IconLabelBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IconLabelBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Hands the view and this layout's id to the library's bind lookup, which returns the
        // binding class registered for item_trailermessage_image.
        return bind(bindingComponent, view, R.layout.item_trailermessage_image);
    }
}
