/*
 * Holds the check box, container and label views of the layout_item_parinama layout and creates
 * bindings for that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. Overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent(). A concrete
 * subclass looks up the views and passes them to the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class CheckItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView label;

    /**
     * Keeps the views a concrete subclass found during its own lookup. localFieldCount is passed
     * up unchanged as the number of observable field slots the base class reserves.
     */
    public CheckItemBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox checkBox
        , LinearLayout container
        , TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.label = label;
    }

    @NonNull
    public static CheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters for the inflated view and, only when attachToRoot is
        // true, also becomes its parent.
        return ViewDataBinding.<app.databinding.CheckItemBinding>inflateInternal(inflater, R.layout.layout_item_parinama, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CheckItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false inflates the view with no parent and no parent layout parameters;
        // the caller must attach it.
        return ViewDataBinding.<app.databinding.CheckItemBinding>inflateInternal(inflater, R.layout.layout_item_parinama, null, false, bindingComponent);
    }

    public static CheckItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view already inflated from layout_item_parinama. The cast assumes the base
        // class builds a CheckItemBinding for that layout id.
        return (CheckItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_parinama);
    }
}
