/*
 * Abstract binding base for the fragment_work_list layout, holding a RecyclerViewWithContextMenu
 * and a ViewStubProxy. The short static overloads supply DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads inflate or bind through ViewDataBinding
 * and cast the result. A concrete subclass fills the two final fields through the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewStubProxy;
import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;

public abstract class RecyclerMenuBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerViewWithContextMenu menuRecyclerView;
    @NonNull
    public final ViewStubProxy emptyStub;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Both views are
     * stored once and never reassigned.
     */
    public RecyclerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerViewWithContextMenu menuRecyclerView, ViewStubProxy emptyStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuRecyclerView = menuRecyclerView;
        this.emptyStub = emptyStub;
    }

    @NonNull
    public static RecyclerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerMenuBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding produced for fragment_work_list is a RecyclerMenuBinding,
        // or it throws ClassCastException.
        return (RecyclerMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_work_list, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached view.
        return (RecyclerMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_work_list, null, false, component);
    }

    @Deprecated
    public static RecyclerMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_work_list.
        return (RecyclerMenuBinding) ViewDataBinding.bind(component, view, R.layout.fragment_work_list);
    }
}
