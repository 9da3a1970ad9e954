/*
 * Abstract data-binding class for the layout_question_list layout, exposing a pull-to-refresh
 * frame and a StarRecyclerview with no bindable variables. The short inflate and bind overloads
 * add DataBindingUtil's default component and delegate to the deprecated ones. Those pass that
 * layout id to ViewDataBinding and cast the result. RefreshStarListBinding is a concrete subclass
 * that supplies both views from its mapped bindings array.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class RefreshListBinding3 extends ViewDataBinding {
    /**
     * Receives views that are already found. RefreshStarListBinding passes bindings[1] and
     * bindings[2], which hold the refresh_layout and recycler_view ids.
     */
    public RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount, PullClassicFrameLayout refreshLayout, StarRecyclerview recyclerView) {
        super( _bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull

    public final PullClassicFrameLayout refreshLayout;

    @NonNull
    public final StarRecyclerview recyclerView;

    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RefreshListBinding3 bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root supplies layout parameters without the list being added to
        // it.
        RefreshListBinding3 binding = (RefreshListBinding3)ViewDataBinding.inflateInternal( inflater, R.layout.layout_question_list, root, attachToRoot, bindingComponent);
        return binding;
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        RefreshListBinding3 binding = (RefreshListBinding3)ViewDataBinding.inflateInternal( inflater, R.layout.layout_question_list, (ViewGroup)null, false, bindingComponent);
        return binding;
    }

    @Deprecated
    public static RefreshListBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should come from layout_question_list, because the result is cast to this type.
        RefreshListBinding3 binding = (RefreshListBinding3)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_question_list);
        return binding;
    }
}
