/*
 * Abstract binding for fragment_user_lesson that exposes a pull-to-refresh container, a recycler
 * view and a ViewStubProxy for the empty state. It declares no variables and offers only typed
 * view access plus inflate and bind helpers, which end in the component-taking variants.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewStubProxy;

public abstract class PullRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final PullClassicFrameLayout refreshLayout;
    @NonNull
    public final StarRecyclerview recyclerView;
    /**
     * This is a proxy, not a view: the stubbed layout does not exist until the stub is inflated,
     * and until then only the ViewStub is reachable through it.
     */
    @NonNull
    public final ViewStubProxy emptyView;
    public PullRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullClassicFrameLayout refreshLayout
        , StarRecyclerview recyclerView
        , ViewStubProxy emptyView
    ) {
        // Views are assigned by position, so a subclass must pass them in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
    @NonNull
    public static PullRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PullRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_user_lesson; root is not attached to unless attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_lesson, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PullRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PullRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the view is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_lesson, null, false, bindingComponent);
    }
    public static PullRefreshListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PullRefreshListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from fragment_user_lesson.
        return (PullRefreshListBinding)bind(bindingComponent, view, R.layout.fragment_user_lesson);
    }
}
