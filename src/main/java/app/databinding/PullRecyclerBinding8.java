/*
 * Abstract binding for a layout of a pull-to-refresh frame, a StarRecyclerview and a ViewStub
 * proxy, with a bindable hasMore flag. Subclasses implement setHasMore, and getHasMore reads the
 * stored field. The static inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which inflate or bind fragment_msg_pager_new.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public abstract class PullRecyclerBinding8 extends ViewDataBinding {

    @NonNull
    public final PullClassicFrameLayout refreshLayout;
    @NonNull
    public final StarRecyclerview recyclerView;
    /**
     * The stub's view and binding become available through this proxy only after the stub is
     * inflated.
     */
    @NonNull
    public final ViewStubProxy emptyStub;

    /**
     * Starts false; getHasMore reads only this field, so a setHasMore implementation has to assign
     * it.
     */
    @Bindable
    public boolean hasMore;

    /**
     * Constructor order matches field order: refresh layout, recycler view, stub proxy.
     */
    public PullRecyclerBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , PullClassicFrameLayout refreshLayout
        , StarRecyclerview recyclerView
        , ViewStubProxy emptyStub
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyStub = emptyStub;
    }
    public abstract void setHasMore(boolean hasMore);
    public boolean getHasMore() {
        return hasMore;
    }

    @NonNull
    public static PullRecyclerBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attach flag pass straight through; only the component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PullRecyclerBinding8 inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PullRecyclerBinding8 bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PullRecyclerBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // With a non-null root and attachToRoot true, the view is added to root while
            // inflating.
            return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_msg_pager_new, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static PullRecyclerBinding8 inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns the root detached, since no parent is given and attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_msg_pager_new, null, false, bindingComponent);
    }
    @Deprecated
    public static PullRecyclerBinding8 bind(@android.support.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view instead of creating a new one.
        return ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_msg_pager_new);
    }
}
