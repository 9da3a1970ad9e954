/*
 * Abstract binding for the layout_item_book_collection layout. It exposes two ImageViews, a
 * LinearLayout row, a TextViewVertical and a TextView label. The static inflate and bind methods
 * supply DataBindingUtil's default component when none is given and rely on ViewDataBinding to
 * inflate or bind the layout, casting the result to this type. VerticalTextRowBinding extends it
 * and supplies the views through the constructor.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.widget.TextViewVertical;

public abstract class VerticalTextItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final LinearLayout row;
    @NonNull
    public final TextViewVertical verticalText;
    @NonNull
    public final TextView label;

    /**
     * Argument order is iconLeft, iconRight, row, verticalText, label. A subclass that passed the
     * two ImageViews swapped would still compile but wire them to the wrong fields.
     */
    public VerticalTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconLeft, ImageView iconRight, LinearLayout row, TextViewVertical verticalText,
        TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.row = row;
        this.verticalText = verticalText;
        this.label = label;
    }
    /**
     * With attachToRoot true the inflated tree is added to root; the returned binding still refers
     * to the inflated layout.
     */
    @NonNull
    public static VerticalTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the caller adds getRoot() to a hierarchy, and layout_ attributes on
     * the top view are not resolved against a parent.
     */
    @NonNull
    public static VerticalTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated layout_item_book_collection tree instead of inflating a new one.
     */
    public static VerticalTextItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast throws ClassCastException if the binding produced for layout_item_book_collection
     * has another type.
     */
    @Deprecated
    @NonNull
    public static VerticalTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VerticalTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_book_collection, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static VerticalTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (VerticalTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_book_collection, null, false, bindingComponent);
    }
    @Deprecated
    public static VerticalTextItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (VerticalTextItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.layout_item_book_collection);
    }
}
