/*
 * Abstract binding for the layout_item_question_tag layout. It exposes a single ScrollRecyclerView
 * and has no bindable values. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component argument take DataBindingUtil's default component.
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
import com.vellano.vellano.widget.recyclerview.ScrollRecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final ScrollRecyclerView recyclerView;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. The recycler view reference is final for
     * the binding's life.
     */
    public RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount, ScrollRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component registered with DataBindingUtil, which is null if none
        // was set.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout's binding extending this class, and throws
        // ClassCastException if it does not.
        return (RecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_question_tag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent, so the caller must attach the returned root.
        return (RecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_question_tag, null, false, bindingComponent);
    }

    public static RecyclerViewBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already-inflated view of layout_item_question_tag instead of inflating a new
        // one.
        return (RecyclerViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_question_tag);
    }
}
