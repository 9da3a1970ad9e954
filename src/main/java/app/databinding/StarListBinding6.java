/*
 * Holds an included ColumnPairBinding, a StarRecyclerview, two text views and a ViewStubProxy for
 * a lazily inflated stub of R.layout.activity_coin_log. The constructor registers the included
 * binding as contained by this one. The static bind and inflate overloads delegate to
 * ViewDataBinding with the layout and cast the result to this type.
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
import android.widget.TextView;

import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public abstract class StarListBinding6 extends ViewDataBinding {

    /**
     * A binding for an included layout, not a view.
     */
    @NonNull
    public final ColumnPairBinding includedToolbar;

    @NonNull
    public final StarRecyclerview recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The stub's inflated view and binding stay null in the proxy until the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy emptyStub;

    /**
     * Subclasses pass the mapped views, the nested binding and the stub proxy; the final fields
     * keep them fixed.
     */
    public StarListBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , ColumnPairBinding includedToolbar
        , StarRecyclerview recyclerView
        , TextView titleText
        , TextView subtitleText
        , ViewStubProxy emptyStub
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Makes this binding the container of the included one, so its rebind requests go through
        // this binding; it reads the field, so it follows the assignment.
        setContainedBinding(this.includedToolbar);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyStub = emptyStub;
    }

    public static StarListBinding6 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StarListBinding6 bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of R.layout.activity_coin_log for the cast to this type to
        // succeed.
        return (StarListBinding6)ViewDataBinding.bind(component, view, R.layout.activity_coin_log);
    }

    @NonNull
    public static StarListBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StarListBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the new root detached; the caller must add it
        // to a container.
        return (StarListBinding6)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin_log, null, false, component);
    }

    @NonNull
    public static StarListBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StarListBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params; the view is attached to it only when attachToRoot is true.
        return (StarListBinding6)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin_log, root, attachToRoot, component);
    }
}
