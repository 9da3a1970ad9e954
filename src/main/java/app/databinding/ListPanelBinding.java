/*
 * Declares a panel binding whose fields hold a button, an inner LinearLayout, a list with
 * context-menu support, a title and an empty-view stub, plus static factories for inflating or
 * binding it. The stub is held through a ViewStubProxy because its real view, and any binding for
 * it, exist only after the stub inflates. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
 * Holds the views of layout layout_answer_comment_reply. Every inflate and bind below must use that same id so the
 * subclass matches the layout.
 */
public abstract class ListPanelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton button;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu recyclerView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final ViewStubProxy emptyStub;

    /**
     * The concrete subclass passes the views taken from its bindings array in this parameter
     * order, and each is stored once as a final field.
     */
    public ListPanelBinding(Object root, View view, int localFieldCount
        , android.widget.ImageButton button
        , android.widget.LinearLayout layout
        , com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu recyclerView
        , android.widget.TextView titleView
        , ViewStubProxy emptyStub
        ) {
        super(root, view, localFieldCount);
        this.button = button;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        // emptyStub itself is never reassigned, but the stub's view and nested binding stay absent
        // until the stub inflates.
        this.emptyStub = emptyStub;
    }

    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // The cast throws ClassCastException if the binding made for this layout id is not a
            // ListPanelBinding.
            return (ListPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_answer_comment_reply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller attaches the returned root view.
        return (ListPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_answer_comment_reply, null, false, bindingComponent);
    }
    @Deprecated
    public static ListPanelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from this same layout for the lookup and cast to
        // succeed.
        return (ListPanelBinding)bind(bindingComponent, view, R.layout.layout_answer_comment_reply);
    }
}
