/*
 * Abstract binding for R.layout.layout_gift_item that exposes six views and one variable, gift, of
 * type Gift. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * inflateInternal or the library bind with that layout. A subclass must implement setGift; getGift
 * only reads the public gift field.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.ui.gift.model.Gift;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class GiftBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;
    // variables

    @Bindable
    public Gift gift;
    // methods

    public abstract void setGift(@Nullable Gift Gift);
    /**
     * Returns null until a Gift is stored in the public field; nothing here assigns it.
     */
    @Nullable
    public Gift getGift() {
        return gift;
    }

    // inflate
    @NonNull
    public static GiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GiftBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable Object bindingComponent) {

        // With root null and attachToRoot true, nothing is attached. The cast fails unless the
        // layout resolves to a GiftBinding subclass.
        return (GiftBinding) inflateInternal(inflater, R.layout.layout_gift_item,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GiftBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GiftBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object bindingComponent) {

        return (GiftBinding) inflateInternal(inflater, R.layout.layout_gift_item, null, false,
                bindingComponent);
    }
    @Deprecated
    public static GiftBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {

        return (GiftBinding) bind(bindingComponent,
                view, R.layout.layout_gift_item);
    }
    /**
     * Fields are assigned in parameter order: avatar, badge, rootLayout, nameText, priceText,
     * countText. The two ImageViews share a type, and so do the three TextViews, so a swapped
     * argument still compiles and silently lands in the wrong field.
     */
    public GiftBinding(Object bindingComponent, View root,
                int localFieldCount, ImageView avatar,
                ImageView badge, LinearLayout rootLayout,
                TextView nameText, TextView priceText,
                TextView countText) {

        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.badge = badge;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
    }
}
