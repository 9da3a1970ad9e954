/*
 * Abstract binding base for the fragment_book_mine layout. It holds a root LinearLayout, a
 * StarRecyclerview, an empty-state TextView and a ViewStubProxy. The short static overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which inflate or bind
 * through ViewDataBinding and cast the result. A concrete subclass passes the mapped views into
 * the constructor once, and the final fields never change afterwards.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewStubProxy;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public abstract class RecyclerEmptyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final StarRecyclerview recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ViewStubProxy emptyStub;

    /**
     * The ViewStubProxy tracks the stub both before and after it is inflated, so callers keep
     * using the same field.
     */
    public RecyclerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, StarRecyclerview recyclerView, TextView emptyText, ViewStubProxy emptyStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.emptyStub = emptyStub;
    }

    @NonNull
    public static RecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. With false, root only provides layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerEmptyBinding bind(@NonNull View view) {
        // Binds an existing view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding made for fragment_book_mine is a RecyclerEmptyBinding. Any
        // other type throws ClassCastException.
        return (RecyclerEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_mine, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached view with no parent layout params.
        return (RecyclerEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_mine, null, false, component);
    }

    @Deprecated
    public static RecyclerEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_book_mine for the cast to hold.
        return (RecyclerEmptyBinding) ViewDataBinding.bind(component, view, R.layout.fragment_book_mine);
    }
}
