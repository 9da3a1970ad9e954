/*
 * Gives typed access to a ListView and a ViewStubProxy from the fragment_attention_list layout.
 * The stub is reached through ViewStubProxy, which keeps track of the stub's inflated view and,
 * where that layout has one, its binding. Static inflate and bind overloads supply
 * DataBindingUtil's default component when none is given. They then delegate to ViewDataBinding
 * and cast the result to this type.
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
import android.widget.ListView;

public abstract class ListViewBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;
    @NonNull
    public final ViewStubProxy stub;

    /**
     * Keeps the proxy rather than the raw ViewStub: the ViewStub replaces itself in the hierarchy
     * once inflated, while the proxy can still report the result.
     */
    public ListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ListView listView, ViewStubProxy stub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.stub = stub;
    }
    @NonNull
    public static ListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated fragment_attention_list tree using the default component.
     */
    public static ListViewBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding produced for fragment_attention_list; a binding of another type there
     * causes ClassCastException.
     */
    @Deprecated
    @NonNull
    public static ListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_attention_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_attention_list, null, false, bindingComponent);
    }
    @Deprecated
    public static ListViewBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ListViewBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_attention_list);
    }
}
