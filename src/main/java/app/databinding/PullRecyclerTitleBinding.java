/*
 * Declares the binding for the activity_question_detail layout. It holds a pull-to-refresh frame,
 * a recycler view with context-menu support and a stub proxy for the empty view, plus a bindable
 * title string. Static factories inflate or bind that layout id through ViewDataBinding, and the
 * short overloads take the default component from DataBindingUtil. The title setter is abstract
 * for the concrete binding; the getter returns mTitle as stored.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;

import android.databinding.Bindable;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class PullRecyclerTitleBinding extends ViewDataBinding {
    @Bindable
    public String mTitle;
    // views
    @NonNull
    public final com.vellano.vellano.widget.pull.PullClassicFrameLayout refreshLayout;
    @NonNull
    public final com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu recyclerView;
    /**
     * The empty view's stub. Its inflated view and any binding appear only after the proxy
     * inflates the stub.
     */
    @NonNull
    public final android.databinding.ViewStubProxy emptyStub;

    /**
     * Subclasses must pass the refresh frame, then the recycler view, then the stub proxy, after
     * the component, the root and the observable field count.
     */
    public PullRecyclerTitleBinding(Object bindingComponent, View root, int localFieldCount
        , PullClassicFrameLayout refreshLayout
        , RecyclerViewWithContextMenu recyclerView
        , ViewStubProxy emptyStub
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyStub = emptyStub;
    }

    @NonNull
    public static PullRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PullRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_question_detail under root's layout parameters. The view is added to
        // root only when attachToRoot is true.
        return ViewDataBinding.<app.databinding.PullRecyclerTitleBinding>inflateInternal(inflater, R.layout.activity_question_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PullRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PullRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, because root is null and attachToRoot is false.
        return ViewDataBinding.<app.databinding.PullRecyclerTitleBinding>inflateInternal(inflater, R.layout.activity_question_detail, null, false, bindingComponent);
    }

    public static PullRecyclerTitleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PullRecyclerTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For views inflated from activity_question_detail only. The cast expects the base class
        // to return this binding type for that layout id.
        return (PullRecyclerTitleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_question_detail);
    }

    /**
     * Left to the concrete binding. Null is accepted, as the annotation allows, and getTitle
     * returns whatever that implementation stored in mTitle.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
