/*
 * Abstract data-binding class for the activity_artist_dynamicdetail layout. It holds a
 * pull-to-refresh frame wrapping a list view, two text views, a linear container and a bindable
 * title string. The short inflate and bind overloads add DataBindingUtil's default component and
 * delegate to the deprecated ones, which pass that layout id to ViewDataBinding and cast the
 * result. ToolbarPtrListBinding extends it and implements setTitle.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class PtrListBinding extends ViewDataBinding {
    /**
     * Parameter names and fields cross over: title is stored in titleView, and titleView in
     * emptyView. ToolbarPtrListBinding passes the R.id.title view first and the R.id.empty_view
     * view third, so each field ends up holding the view its name suggests.
     */
    public PtrListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, PtrFrameLayout refreshLayout, TextView titleView, ListView listView, LinearLayout container) {
        super( _bindingComponent, _root, _localFieldCount);
        this.titleView = title;
        this.refreshLayout = refreshLayout;
        this.emptyView = titleView;
        this.listView = listView;
        this.container = container;
    }

    @NonNull

    public final TextView titleView;

    @NonNull
    public final PtrFrameLayout refreshLayout;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public static PtrListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PtrListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PtrListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Public and read directly by getTitle. In ToolbarPtrListBinding, setTitle writes it and marks
     * it dirty for the toolbar.
     */
    @Bindable
    public String title;

    @Nullable
    public String getTitle() {
        return title;

    }

    public abstract void setTitle(@Nullable String title);

    @Deprecated
    @NonNull
    public static PtrListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it.
        PtrListBinding binding = (PtrListBinding)ViewDataBinding.inflateInternal( inflater, R.layout.activity_artist_dynamicdetail, root, attachToRoot, bindingComponent);
        return binding;
    }

    @Deprecated
    @NonNull
    public static PtrListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        PtrListBinding binding = (PtrListBinding)ViewDataBinding.inflateInternal( inflater, R.layout.activity_artist_dynamicdetail, (ViewGroup)null, false, bindingComponent);
        return binding;
    }

    @Deprecated
    public static PtrListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should come from activity_artist_dynamicdetail, because the result is cast to
        // this type.
        PtrListBinding binding = (PtrListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_artist_dynamicdetail);
        return binding;
    }
}
