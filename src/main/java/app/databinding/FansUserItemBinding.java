/*
 * Declares the bindable surface for the layout_item_attention item. It exposes five bound views
 * and two variables, a following flag and a FansUserBean. The static inflate and bind methods all
 * resolve to that one layout: the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component explicitly.
 * Concrete subclasses supply the setters, which write the annotated fields that the getters
 * return.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.R;

import com.vellano.vellano.ui.user.model.FansUserBean;

public abstract class FansUserItemBinding extends ViewDataBinding {

    @Bindable
    public boolean mFollowing;

    @Bindable
    public FansUserBean mFansUser;

    @NonNull
    public final Button fuBtnLeft;

    @NonNull
    public final Button fuBtnRight;

    @NonNull
    public final ImageView fuIvAvatar;

    @NonNull
    public final ImageView fuIvBadge;

    @NonNull
    public final LinearLayout fuLlItem;

    /**
     * The views arrive already resolved by the subclass constructor, and localFieldCount tells the
     * base class how many observable fields the subclass tracks.
     */
    public FansUserItemBinding(Object bindingComponent, View root, int localFieldCount
        , Button fuBtnLeft, Button fuBtnRight, ImageView fuIvAvatar, ImageView fuIvBadge
        , LinearLayout fuLlItem
        ) {
        super(bindingComponent, root, localFieldCount);
        this.fuBtnLeft = fuBtnLeft;
            this.fuBtnRight = fuBtnRight;
            this.fuIvAvatar = fuIvAvatar;
            this.fuIvBadge = fuIvBadge;
            this.fuLlItem = fuLlItem;
    }

    @Deprecated
    @NonNull
    public static FansUserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view is not added to root; root is then used only
        // for its layout parameters.
        return ViewDataBinding.<FansUserItemBinding>inflateInternal(inflater, R.layout.layout_item_attention, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FansUserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the item's root view receives no parent layout parameters
        // until it is added somewhere.
        return ViewDataBinding.<FansUserItemBinding>inflateInternal(inflater, R.layout.layout_item_attention, null, false, component);
    }

    @Deprecated
    public static FansUserItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated, checking it against the
        // layout_item_attention layout id.
        return bind(component, view, R.layout.layout_item_attention);
    }

    @NonNull
    public static FansUserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FansUserItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FansUserItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the concrete binding, which stores the value in mFollowing; isFollowing only
     * reads it back.
     */
    public abstract void setFollowing(boolean following);

    public boolean isFollowing() {
        return mFollowing;
    }

    public abstract void setFansUser(@Nullable com.vellano.vellano.ui.user.model.FansUserBean fansUser);

    @Nullable
    public FansUserBean getFansUser() {
        return mFansUser;
    }
}
