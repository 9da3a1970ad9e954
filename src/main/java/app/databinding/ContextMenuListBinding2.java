/*
 * Abstract data-binding class for the activity_work_home layout. It holds a pull-to-refresh
 * container, a recycler view with context menus, a view stub for the toolbar and a bindable label
 * string. The short inflate and bind overloads fill in DataBindingUtil's default component and end
 * in the deprecated ones. Those call ViewDataBinding with that layout id and cast the result to
 * this type. A concrete subclass supplies setLabel and calls the constructor with views it has
 * already looked up.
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

abstract public class ContextMenuListBinding2 extends ViewDataBinding {
    /**
     * The stub passed as toolbarSpVerify is stored in the toolbar field. The views arrive already
     * looked up, so nothing here searches the view tree.
     */
    public ContextMenuListBinding2(Object _bindingComponent, View _root, int _localFieldCount, PullClassicFrameLayout refreshLayout, RecyclerViewWithContextMenu recyclerView, ViewStubProxy toolbarSpVerify) {
        super( _bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbarSpVerify;
    }

    @NonNull

    public final PullClassicFrameLayout refreshLayout;

    @NonNull
    public final RecyclerViewWithContextMenu recyclerView;

    @NonNull
    public final ViewStubProxy toolbar;

    @NonNull
    public static ContextMenuListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContextMenuListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should have been inflated from activity_work_home, because the two-argument bind
     * casts the result to this type.
     */
    public static ContextMenuListBinding2 bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Bindable
    public String label;

    @Nullable
    public String getLabel() {
        return label;

    }

    /**
     * Left abstract because getLabel only returns the public field, so whether a new label reaches
     * any view depends on the subclass.
     */
    public abstract void setLabel(@Nullable String label);

    @Deprecated
    @NonNull
    public static ContextMenuListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        ContextMenuListBinding2 binding = (ContextMenuListBinding2)ViewDataBinding.inflateInternal( inflater, R.layout.activity_work_home, root, attachToRoot, bindingComponent);
        return binding;
    }

    @Deprecated
    @NonNull
    public static ContextMenuListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        ContextMenuListBinding2 binding = (ContextMenuListBinding2)ViewDataBinding.inflateInternal( inflater, R.layout.activity_work_home, (ViewGroup)null, false, bindingComponent);
        return binding;
    }

    @Deprecated
    public static ContextMenuListBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        ContextMenuListBinding2 binding = (ContextMenuListBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_work_home);
        return binding;
    }
}
