/*
 * Declares the binding for a screen with a pull-to-refresh container, a LinearLayout, a list and
 * an empty-view stub, plus a title that subclasses receive through the abstract setTitle. getTitle
 * reads the stored mTitle, so an implementation of setTitle has to assign that field for the
 * getter to reflect it. Static factories inflate the layout or bind an inflated view, all with the
 * same layout id and, when none is given, the default component.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the views of layout activity_reputation_get and a bindable title string.
 */
public abstract class PullListBinding extends ViewDataBinding {
    @NonNull
    public final com.vellano.vellano.widget.pull.PullClassicFrameLayout pullLayout;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewStubProxy emptyStub;
    @Bindable
    public String mTitle;

    /**
     * Unlike the title, the four views are final and fixed when the binding is built.
     */
    public PullListBinding(Object root, View view, int localFieldCount
        , com.vellano.vellano.widget.pull.PullClassicFrameLayout pullLayout
        , android.widget.LinearLayout container
        , RecyclerView recyclerView
        , ViewStubProxy emptyStub
        ) {
        super(root, view, localFieldCount);
        this.pullLayout = pullLayout;
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyStub = emptyStub;
    }
    /**
     * Each subclass decides how the new title reaches its views.
     */
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        // Returns null until a title has been stored.
        return mTitle;
    }

    @NonNull
    public static PullListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PullListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PullListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // The cast throws ClassCastException if the binding made for this layout id is not a
            // PullListBinding.
            return (PullListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reputation_get, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PullListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PullListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller attaches the returned root view.
        return (PullListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reputation_get, null, false, bindingComponent);
    }
    @Deprecated
    public static PullListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from this same layout for the lookup and cast to succeed.
        return (PullListBinding)bind(bindingComponent, view, R.layout.activity_reputation_get);
    }
}
