/*
 * Declares a list binding with a pull container, a list that supports context menus and an
 * empty-view stub, plus static factories to inflate or bind it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). The stub goes through a ViewStubProxy
 * because its view exists only after it inflates.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the pull layout, list and empty-view stub of layout fragment_question_list. There is no variable.
 */
public abstract class PullRecyclerBinding2 extends ViewDataBinding {
    @NonNull
    public final com.vellano.vellano.widget.pull.PullClassicFrameLayout pullLayout;
    @NonNull
    public final com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu recyclerView;
    @NonNull
    public final ViewStubProxy emptyStub;

    /**
     * The concrete subclass passes these views in parameter order, with localFieldCount set to the
     * number of observer slots it needs.
     */
    public PullRecyclerBinding2(Object root, View view, int localFieldCount
        , com.vellano.vellano.widget.pull.PullClassicFrameLayout pullLayout
        , com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu recyclerView
        , ViewStubProxy emptyStub
        ) {
        super(root, view, localFieldCount);
        this.pullLayout = pullLayout;
        this.recyclerView = recyclerView;
        // The proxy object is fixed here; its stub's view and binding appear later, when the stub
        // inflates.
        this.emptyStub = emptyStub;
    }

    @NonNull
    public static PullRecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PullRecyclerBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PullRecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // The cast throws ClassCastException if the binding made for this layout id is not a
            // PullRecyclerBinding2.
            return (PullRecyclerBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PullRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PullRecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root view is not yet in any
        // hierarchy.
        return (PullRecyclerBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_list, null, false, bindingComponent);
    }
    @Deprecated
    public static PullRecyclerBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from this same layout for the lookup and cast to
        // succeed.
        return (PullRecyclerBinding2)bind(bindingComponent, view, R.layout.fragment_question_list);
    }
}
