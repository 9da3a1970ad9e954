/*
 * Abstract binding whose only view is a StarRecyclerview from the fragment_bud_content_list
 * layout; it has no variables. Every static inflate or bind factory ends in a ViewDataBinding call
 * with that layout id, using DataBindingUtil's default component when none is given, and casts the
 * result to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public abstract class StarRecyclerBinding3 extends ViewDataBinding {
    @NonNull
    public final StarRecyclerview recyclerView;

    public StarRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        StarRecyclerview recyclerView) {
        // The local field count is passed up so the base class sizes its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static StarRecyclerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StarRecyclerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; either way the returned
        // binding wraps the layout's root view.
        return (StarRecyclerBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bud_content_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StarRecyclerBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StarRecyclerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with false returns a detached view whose root layout params are not applied.
        return (StarRecyclerBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bud_content_list, null, false, bindingComponent);
    }
    public static StarRecyclerBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StarRecyclerBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_bud_content_list; the cast holds only for a
        // view of that layout.
        return (StarRecyclerBinding3) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_bud_content_list);
    }
}
