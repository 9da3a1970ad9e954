/*
 * Abstract binding base for the layout_item_bud_activity_date layout, exposing a single TextView
 * as labelView. The short static factories fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads inflate or bind the layout through
 * ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView labelView;

    /**
     * labelView is set once here and never reassigned.
     */
    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }

    @NonNull
    public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SingleTextBinding2 bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding made for this layout is a SingleTextBinding2, or it throws
        // ClassCastException.
        return (SingleTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_bud_activity_date, root, attachToRoot, component);
    }

    @NonNull
    public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached view.
        return (SingleTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_bud_activity_date, null, false, component);
    }

    @Deprecated
    public static SingleTextBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_item_bud_activity_date.
        return (SingleTextBinding2) ViewDataBinding.bind(component, view, R.layout.layout_item_bud_activity_date);
    }
}
