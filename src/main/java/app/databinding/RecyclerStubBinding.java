/*
 * Abstract binding for the fragment_user_list layout that holds a StarRecyclerview and a
 * ViewStubProxy wrapping a ViewStub. Code obtains it through the static inflate or bind methods.
 * Overloads without a component pass DataBindingUtil's default one on, and the deprecated
 * overloads call ViewDataBinding and cast the result to this type. Fields are filled once in the
 * constructor by a concrete subclass such as RelativeStubBinding.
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

import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public abstract class RecyclerStubBinding extends ViewDataBinding {
    @NonNull
    public final StarRecyclerview recyclerView;
    @NonNull
    public final ViewStubProxy stub;

    /**
     * Takes the views in recycler-then-stub order. _localFieldCount is the number of observed
     * fields the subclass tracks and goes straight to ViewDataBinding.
     */
    public RecyclerStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StarRecyclerview recyclerView, ViewStubProxy stub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.stub = stub;
    }
    @NonNull
    public static RecyclerStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing fragment_user_list view tree with the default component.
     */
    public static RecyclerStubBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast fails with ClassCastException if fragment_user_list is bound to a type outside this
     * hierarchy.
     */
    @Deprecated
    @NonNull
    public static RecyclerStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerStubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RecyclerStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RecyclerStubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_list, null, false, bindingComponent);
    }
    @Deprecated
    public static RecyclerStubBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (RecyclerStubBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_user_list);
    }
}
