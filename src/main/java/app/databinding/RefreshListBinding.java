/*
 * Abstract base binding for R.layout.fragment_artist_dynamic_list. It holds a pull-to-refresh
 * frame, a recycler view and a proxy for an empty-state view stub, and it has no variables. The
 * static inflate and bind overloads supply DataBindingUtil's default component when none is given,
 * and they cast the library's result to this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.R;

public abstract class RefreshListBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.vellano.vellano.widget.pull.PullClassicFrameLayout refreshLayout;
    @NonNull
    public final com.vellano.vellano.widget.recyclerview.StarRecyclerview recyclerView;
    @NonNull
    public final android.databinding.ViewStubProxy emptyStub;

    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount
        , com.vellano.vellano.widget.pull.PullClassicFrameLayout refreshLayout
        , com.vellano.vellano.widget.recyclerview.StarRecyclerview recyclerView
        , android.databinding.ViewStubProxy emptyStub
        ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        // All three references are final and are set only here, so a subclass must supply them
        // through this constructor.
        this.emptyStub = emptyStub;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RefreshListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static RefreshListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id; a binding of another type would throw
        // ClassCastException.
        return (RefreshListBinding)android.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_artist_dynamic_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RefreshListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static RefreshListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave it to the caller to add the root view.
        return (RefreshListBinding)android.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_artist_dynamic_list, null, false, bindingComponent);
    }
    @Deprecated
    public static RefreshListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already-inflated view of the same layout.
        return (RefreshListBinding)bind(bindingComponent, view, R.layout.fragment_artist_dynamic_list);
    }
}
