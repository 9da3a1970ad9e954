/*
 * Gives a row layout's binding type its two view fields and static factories that either inflate
 * the layout or bind a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds a title TextView and an ImageTextView from layout layout_item_answer_gift. There is no variable.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.developit.lib.widget.ImageTextView imageText;

    /**
     * localFieldCount is the number of observer slots the concrete subclass needs. The two views
     * are stored as given and cannot be replaced afterwards.
     */
    public ImageTextBinding(Object root, View view, int localFieldCount
        , android.widget.TextView titleView
        , com.developit.lib.widget.ImageTextView imageText
        ) {
        super(root, view, localFieldCount);
        this.titleView = titleView;
        this.imageText = imageText;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ImageTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // The cast throws ClassCastException if the binding made for this layout id is not an
            // ImageTextBinding.
            return (ImageTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_answer_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // hierarchy itself.
        return (ImageTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_answer_gift, null, false, bindingComponent);
    }
    @Deprecated
    public static ImageTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view that must have been inflated from this same layout.
        return (ImageTextBinding)bind(bindingComponent, view, R.layout.layout_item_answer_gift);
    }
}
