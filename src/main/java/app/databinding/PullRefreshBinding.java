/*
 * Holds the two views of fragment_answer_attention, a FrameLayout container and a
 * PullClassicFrameLayout, and has no bindable variables. The constructor stores the views in the
 * order the caller supplies them. The non-deprecated factories supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads inflate the layout or bind
 * an existing view, then return it as this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vellano.vellano.widget.pull.PullClassicFrameLayout;

public abstract class PullRefreshBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final PullClassicFrameLayout pullRefreshLayout;

    public PullRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container, PullClassicFrameLayout pullRefreshLayout) {
        // The views are only stored; no tags are cleared and nothing is bound here.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    @NonNull
    public static PullRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the other two short factories follow the same
        // pattern.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PullRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PullRefreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PullRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes attachToRoot through, so false inflates without adding to root but still takes
        // root's layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_answer_attention, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PullRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent, no attaching: the returned hierarchy is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_answer_attention, null, false, bindingComponent);
    }

    @Deprecated
    public static PullRefreshBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from fragment_answer_attention.
        return (PullRefreshBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_answer_attention);
    }
}
