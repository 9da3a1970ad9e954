/*
 * Typed view holder for the activity_search_user layout, exposing six views as final fields that
 * the constructor sets once. Instances come from the static inflate and bind factories. These pass
 * the default component, or a given one in the deprecated overloads, to ViewDataBinding for this
 * layout and cast the result. A concrete subclass locates the views and supplies them, including
 * the stub wrapped in a ViewStubProxy.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.R;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;

/**
 * Base binding for R.layout.activity_search_user: a search header with hint and edit text, a
 * pull-to-refresh list and a status stub. It declares no variables.
 */
public abstract class SearchRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final PullClassicFrameLayout refreshLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerViewWithContextMenu recyclerView;
    @NonNull
    public final ViewStubProxy viewStub;

    /**
     * Stores each view unchanged; locating the views is left to the caller.
     */
    public SearchRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , TextView hintText, EditText searchEdit, PullClassicFrameLayout refreshLayout
        , LinearLayout headerLayout, RecyclerViewWithContextMenu recyclerView
        , ViewStubProxy viewStub) {
        // localFieldCount sizes the table of observed fields that ViewDataBinding keeps for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.hintText = hintText;
        this.searchEdit = searchEdit;
        this.refreshLayout = refreshLayout;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.viewStub = viewStub;
    }

    @NonNull
    public static SearchRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component at call time, so a component set later applies to later
        // inflations.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_search_user into root and casts the result; with attachToRoot false
        // the view comes back unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_user, root, attachToRoot, component);
    }

    @NonNull
    public static SearchRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchRecyclerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root element's layout params are not resolved against any
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_user, null, false, component);
    }

    @Deprecated
    public static SearchRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class bind creates, so the view must come from
        // activity_search_user.
        return (SearchRecyclerBinding) bind(component, view, R.layout.activity_search_user);
    }
}
