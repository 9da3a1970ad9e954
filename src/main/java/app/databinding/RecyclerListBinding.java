/*
 * Declares the bindable surface for the fragment_answer_new layout: a pull-to-refresh container, a
 * recycler view with context-menu support, and a proxy for a view stub that is inflated later. The
 * static inflate and bind methods all resolve to that one layout id. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). The class has no variables, so it
 * holds views only.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.R;

import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;

public abstract class RecyclerListBinding extends ViewDataBinding {

    /**
     * The stub is held as a proxy because its layout exists only after it is inflated; until then
     * the proxy has no binding.
     */
    @NonNull
    public final ViewStubProxy emptyStub;

    @NonNull
    public final PullClassicFrameLayout pullLayout;

    @NonNull
    public final RecyclerViewWithContextMenu recyclerView;

    /**
     * The subclass constructor resolves the views from the mapped array and passes them in along
     * with its count of observed fields.
     */
    public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount
        , PullClassicFrameLayout pullLayout, RecyclerViewWithContextMenu recyclerView
        , ViewStubProxy emptyStub) {
        super(bindingComponent, root, localFieldCount);
        this.pullLayout = pullLayout;
            this.recyclerView = recyclerView;
            this.emptyStub = emptyStub;
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot false keeps the view detached while still using root for layout
        // parameters.
        return ViewDataBinding.<RecyclerListBinding>inflateInternal(inflater, R.layout.fragment_answer_new, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RecyclerListBinding>inflateInternal(inflater, R.layout.fragment_answer_new, null, false, component);
    }

    @Deprecated
    public static RecyclerListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view under the fragment_answer_new layout id, using the
        // component that was passed in.
        return bind(component, view, R.layout.fragment_answer_new);
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RecyclerListBinding bind(@NonNull View view) {
        // Uses the app-wide default component, as the non-deprecated inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
