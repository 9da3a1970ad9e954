/*
 * Abstract base for a page holding a list and a toolbar view stub. Its static factories inflate or
 * bind the fragment_answer_attention_list layout and cast the result to this type. The overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * overloads that do the work.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class RecyclerPageBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.vellano.vellano.widget.recyclerview.StarRecyclerview recyclerView;

    /**
     * A ViewStubProxy rather than a view: the toolbar exists only once the stub is inflated, and
     * until then the proxy's binding is null.
     */
    @NonNull
    public final android.databinding.ViewStubProxy titleToolbar;

    public RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               com.vellano.vellano.widget.recyclerview.StarRecyclerview recyclerView,
                               android.databinding.ViewStubProxy titleToolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
        this.titleToolbar= titleToolbar;
    }

    @NonNull
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerPageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding registered for this layout is of another type.
        return (RecyclerPageBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_answer_attention_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller places the view.
        return (RecyclerPageBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_answer_attention_list, null, false, bindingComponent);
    }
    @Deprecated
    public static RecyclerPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view from this layout instead of inflating a new one.
        return (RecyclerPageBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_answer_attention_list);
    }
}
