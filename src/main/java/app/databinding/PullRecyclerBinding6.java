/*
 * Exposes the views of activity_parinama_list (a PullClassicFrameLayout, a
 * RecyclerViewWithContextMenu and a ViewStubProxy) together with a bindable title string. The
 * abstract setTitle leaves change notification to the concrete subclass, while getTitle reads the
 * field directly. Every static inflate and bind overload ends at the same layout id and casts the
 * library's result to this type.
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

import com.vellano.vellano.R;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;

public abstract class PullRecyclerBinding6 extends ViewDataBinding {
    @NonNull
    public final PullClassicFrameLayout refreshLayout;
    @NonNull
    public final RecyclerViewWithContextMenu recyclerView;
    /**
     * Only getTitle reads it in this class; the subclass's setTitle writes it.
     */
    @Bindable
    public String mTitle;
    /**
     * A ViewStubProxy wraps a ViewStub, so the real content view exists only after the stub is
     * inflated; until then, go through the proxy.
     */
    @NonNull
    public final ViewStubProxy contentView;

    /**
     * The three views arrive already resolved; the constructor stores them after ViewDataBinding
     * has been set up.
     */
    public PullRecyclerBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , PullClassicFrameLayout refreshLayout, RecyclerViewWithContextMenu recyclerView, ViewStubProxy contentView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.contentView = contentView;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static PullRecyclerBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so the result matches the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PullRecyclerBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PullRecyclerBinding6)ViewDataBinding.inflateInternal(inflater, R.layout.activity_parinama_list, root, attachToRoot, component);
    }
    @NonNull
    public static PullRecyclerBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PullRecyclerBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root has no parent layout params until the caller
        // adds it somewhere.
        return (PullRecyclerBinding6)ViewDataBinding.inflateInternal(inflater, R.layout.activity_parinama_list, null, false, component);
    }
    public static PullRecyclerBinding6 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PullRecyclerBinding6 bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view's layout maps to a binding that does not extend
        // this class.
        return (PullRecyclerBinding6)bind(component, view, R.layout.activity_parinama_list);
    }
}
