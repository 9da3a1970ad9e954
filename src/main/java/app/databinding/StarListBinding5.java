/*
 * Wraps the fragment_lesson_catalog layout, whose only exposed view is a StarRecyclerview; there
 * are no bindable variables. The constructor stores that view once the subclass has resolved it.
 * Every static inflate or bind overload resolves the binding through the one layout id and casts
 * the result to this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public abstract class StarListBinding5 extends ViewDataBinding {
    @NonNull
    public final StarRecyclerview recyclerView;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the view is kept as given.
     */
    public StarListBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , StarRecyclerview recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static StarListBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StarListBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StarListBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lesson_catalog, root, attachToRoot, component);
    }
    @NonNull
    public static StarListBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StarListBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a root with no parent that is attached to nothing; the caller must add it to a
        // container.
        return (StarListBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lesson_catalog, null, false, component);
    }
    public static StarListBinding5 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StarListBinding5 bind(@NonNull View view, @Nullable Object component) {
        // Fails with ClassCastException when the view's layout maps to a binding that does not
        // extend this class.
        return (StarListBinding5)bind(component, view, R.layout.fragment_lesson_catalog);
    }
}
