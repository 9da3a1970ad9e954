/*
 * Declares the binding for the fragment_user_answer layout, exposing its pull-to-refresh frame, a
 * StarRecyclerview and a ViewStubProxy for the empty view. It has no bindable variables. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that fixed layout
 * id, uses DataBindingUtil's default component when none is given, and casts the result to this
 * type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;
import android.databinding.DataBindingUtil;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class PullRecyclerBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final PullClassicFrameLayout refreshLayout;

    @NonNull
    public final StarRecyclerview recyclerView;

    /**
     * The proxy lets code inflate the empty view later and still reach its view or binding after
     * the stub itself has left the tree.
     */
    @NonNull
    public final ViewStubProxy emptyStub;


    public PullRecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , PullClassicFrameLayout refreshLayout
            , StarRecyclerview recyclerView
            , ViewStubProxy emptyStub) {
        // The three views arrive from a subclass constructor that has already mapped the inflated
        // tree; this class just keeps the references.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyStub = emptyStub;
    }

    @NonNull
    public static PullRecyclerBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PullRecyclerBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PullRecyclerBinding4 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PullRecyclerBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PullRecyclerBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_answer, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PullRecyclerBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false inflates without a parent, so the caller has to add the root view
        // to a container itself.
        return (PullRecyclerBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_answer, null, false, bindingComponent);
    }

    @Deprecated
    public static PullRecyclerBinding4 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PullRecyclerBinding4) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_user_answer);
    }
}
