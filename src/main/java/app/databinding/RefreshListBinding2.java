/*
 * Abstract binding base for a pull-to-refresh list screen. It exposes the refresh container, the
 * list and a ViewStubProxy for a layout that may not be inflated yet, plus a bindable title. A
 * generated subclass implements setTitle. The static inflate and bind overloads all lead to
 * ViewDataBinding calls with one R.layout constant, and the short forms supply the default
 * component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewStubProxy;

import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    @Bindable
    public String mTitle;


    @NonNull
    public final StarRecyclerview recyclerView;

    @NonNull
    public final PullClassicFrameLayout refreshLayout;

    /**
     * This holds a proxy, not a view: getRoot and getBinding stay null until the stub is inflated,
     * so callers check isInflated or inflate the stub through getViewStub first.
     */
    @NonNull
    public final ViewStubProxy stateLayout;

    public RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               PullClassicFrameLayout refreshLayout,
                               StarRecyclerview recyclerView,
                               ViewStubProxy stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil's default component, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RefreshListBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String TitleValue);

    @Deprecated
    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned view stays
        // detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_artist_dynamic_list, root, attachToRoot, component);
    }

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_artist_dynamic_list, null, false, component);
    }

    @Deprecated
    public static RefreshListBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The library call checks the view against this layout id, and the cast narrows the result
        // to this type.
        return (RefreshListBinding2) bind(component, view, R.layout.activity_artist_dynamic_list);
    }
}
