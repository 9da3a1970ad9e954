/*
 * Declares the binding for the fragment_msg_pager layout. It holds a list view, a pull-to-refresh
 * frame and a view stub wrapped in ViewStubProxy, plus a bindable loading flag. The static
 * factories inflate or bind that layout through ViewDataBinding, using the default component when
 * the caller gives none. setLoading is left abstract for the concrete binding, while getLoading
 * reads mLoading directly.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.vellano.vellano.widget.pull.PullClassicFrameLayout;

import android.databinding.Bindable;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class PullListLoadingBinding extends ViewDataBinding {
    @Bindable
    public boolean mLoading;
    // views
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final com.vellano.vellano.widget.pull.PullClassicFrameLayout refreshLayout;
    /**
     * Wraps the stub. The inflated view and any binding for it exist only after the stub has been
     * inflated.
     */
    @NonNull
    public final android.databinding.ViewStubProxy emptyStub;

    /**
     * Subclasses pass the views in the order list view, refresh frame, stub proxy, after the
     * component, the root and the count of observable fields.
     */
    public PullListLoadingBinding(Object bindingComponent, View root, int localFieldCount
        , ListView listView
        , PullClassicFrameLayout refreshLayout
        , ViewStubProxy emptyStub
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyStub = emptyStub;
    }

    @NonNull
    public static PullListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PullListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_msg_pager. root gives layout parameters, and it becomes the parent
        // only if attachToRoot is true.
        return ViewDataBinding.<app.databinding.PullListLoadingBinding>inflateInternal(inflater, R.layout.fragment_msg_pager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PullListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PullListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root with attachToRoot false: the result is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<app.databinding.PullListLoadingBinding>inflateInternal(inflater, R.layout.fragment_msg_pager, null, false, bindingComponent);
    }

    public static PullListLoadingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PullListLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only valid for a view inflated from fragment_msg_pager. The cast depends on the base
        // class creating this binding type for that id.
        return (PullListLoadingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_msg_pager);
    }

    /**
     * The concrete binding implements this. getLoading returns only what that implementation has
     * written to mLoading, which is false until then.
     */
    public abstract void setLoading(boolean Loading);
    public boolean getLoading() {
        return mLoading;
    }
}
