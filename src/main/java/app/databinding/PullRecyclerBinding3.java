/*
 * Base binding for the fragment_answer_hot layout, holding the pull-to-refresh frame, the
 * context-menu RecyclerView and the status stub proxy as final fields. It declares no variables.
 * Its static factories resolve a binding component and delegate to ViewDataBinding, which picks
 * the concrete binding class from the layout id and returns it cast to this type.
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

import com.vellano.vellano.R;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;

/**
 * Base binding for R.layout.fragment_answer_hot exposing the pull layout, the list and the status stub.
 * The subclass fills these fields from the inflated views.
 */
public abstract class PullRecyclerBinding3 extends ViewDataBinding {

    @NonNull
    public final PullClassicFrameLayout pullLayout;
    @NonNull
    public final RecyclerViewWithContextMenu recyclerView;
    @NonNull
    public final ViewStubProxy viewStub;

    /**
     * The subclass builds the ViewStubProxy and passes it in, so viewStub is already set when the
     * subclass links it to its containing binding.
     */
    public PullRecyclerBinding3(Object bindingComponent, View root, int localFieldCount
            , PullClassicFrameLayout pullLayout, RecyclerViewWithContextMenu recyclerView
            , ViewStubProxy viewStub) {
        super(bindingComponent, root, localFieldCount);
        this.pullLayout = pullLayout;
        this.recyclerView = recyclerView;
        this.viewStub = viewStub;
    }

    @NonNull
    public static PullRecyclerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; an explicit component can be given only through
        // the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PullRecyclerBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PullRecyclerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the inflated binding to this type, which holds only if fragment_answer_hot maps to
        // a subclass of it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_answer_hot, root, attachToRoot, component);
    }

    @NonNull
    public static PullRecyclerBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PullRecyclerBinding3 inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller attaches the returned root
        // later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_answer_hot, null, false, component);
    }

    @Deprecated
    public static PullRecyclerBinding3 bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from fragment_answer_hot, since bind is keyed by that
        // layout id.
        return (PullRecyclerBinding3) bind(component, view, R.layout.fragment_answer_hot);
    }
}
