/*
 * Holds the views of the layout_item_bud_content layout and one bindable bean. Every static
 * factory either inflates that layout or binds an existing view of it. Each forwards to
 * ViewDataBinding with the layout id and a binding component that defaults to DataBindingUtil's
 * default. After creation the caller supplies data through setCyvaDor and reads it back through
 * getCyvaDor, which returns the stored field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import com.developit.lib.widget.QMUIFloatLayout;
import com.vellano.vellano.ui.cyvador.model.CyvaDorBean;
import com.vellano.vellano.widget.MediumBoldTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract binding for an item bound to a CyvaDorBean. A subclass implements setCyvaDor.
 */
public abstract class CyvaDorItemBinding extends ViewDataBinding {
    @NonNull
    public final QMUIFloatLayout floatLayout;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final MediumBoldTextView titleText;
    /**
     * getCyvaDor returns this unchanged, so it is null until a bean is assigned.
     */
    @Bindable
    public CyvaDorBean mCyvaDor;

    public CyvaDorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIFloatLayout floatLayout, RoundedImageView avatarImage, LinearLayout layout, TextView titleView,
        TextView contentView, MediumBoldTextView titleText) {
        // The local field count tells the base class how many observable fields it must track for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.floatLayout = floatLayout;
        this.avatarImage = avatarImage;
        this.layout = layout;
        this.titleView = titleView;
        this.contentView = contentView;
        this.titleText = titleText;
    }
    public abstract void setCyvaDor(@Nullable CyvaDorBean cyvaDor);
    @Nullable
    public CyvaDorBean getCyvaDor() {
        return mCyvaDor;
    }
    @NonNull
    public static CyvaDorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CyvaDorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; the cast relies on this layout always
        // yielding a binding of this type.
        return (CyvaDorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_bud_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CyvaDorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CyvaDorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the view is returned detached, and the layout params on its root element
        // are ignored.
        return (CyvaDorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_bud_content, null, false, bindingComponent);
    }
    public static CyvaDorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CyvaDorItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses a view already inflated from layout_item_bud_content rather than creating one.
        return (CyvaDorItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_bud_content);
    }
}
