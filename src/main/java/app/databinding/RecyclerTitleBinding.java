/*
 * Declares the binding for the layout_activity_date_select_dialog layout, with a recycler view, a
 * back button and a text view used as an empty view. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. When no
 * component is given, DataBindingUtil.getDefaultComponent() supplies it. A concrete subclass finds
 * the three views and hands them to the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.TextView emptyView;

    /**
     * The parameter order is back button, recycler view, empty view, which differs from the order
     * the fields are declared in. Subclasses must follow the parameter order.
     */
    public RecyclerTitleBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton backButton
        , RecyclerView recyclerView
        , TextView emptyView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @NonNull
    public static RecyclerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root provides layout parameters. Only when attachToRoot is true does the inflated view
        // become root's child.
        return ViewDataBinding.<app.databinding.RecyclerTitleBinding>inflateInternal(inflater, R.layout.layout_activity_date_select_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false attach: the caller receives a detached view and must add it
        // somewhere itself.
        return ViewDataBinding.<app.databinding.RecyclerTitleBinding>inflateInternal(inflater, R.layout.layout_activity_date_select_dialog, null, false, bindingComponent);
    }

    public static RecyclerTitleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from layout_activity_date_select_dialog. The cast
        // assumes the base class builds this type for that id.
        return (RecyclerTitleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_activity_date_select_dialog);
    }
}
