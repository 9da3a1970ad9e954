/*
 * Holds typed references to twelve views of activity_member_info, plus one bindable title. The
 * views are an avatar, three row layouts, five OptionItemView entries and three labels. Subclasses
 * implement setTitle, while getTitle reads the public mTitle field directly. The inflate and bind
 * helpers resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id
 * and cast the result. Where no component is given, they pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;

/**
 * Abstract because setTitle has no body here, so a concrete subclass must supply it along with the
 * twelve views.
 */
public abstract class ProfileOptionsBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatar;
    @NonNull
    public final android.widget.LinearLayout rowOne;
    @NonNull
    public final android.widget.LinearLayout rowTwo;
    @NonNull
    public final android.widget.LinearLayout rowThree;
    @NonNull
    public final com.lqr.optionitemview.OptionItemView optionOne;
    @NonNull
    public final com.lqr.optionitemview.OptionItemView optionTwo;
    @NonNull
    public final com.lqr.optionitemview.OptionItemView optionThree;
    @NonNull
    public final com.lqr.optionitemview.OptionItemView optionFour;
    @NonNull
    public final com.lqr.optionitemview.OptionItemView optionFive;
    @NonNull
    public final android.widget.TextView labelOne;
    @NonNull
    public final android.widget.TextView labelTwo;
    @NonNull
    public final android.widget.TextView labelThree;
    /**
     * Stays null until assigned, and getTitle returns it exactly as stored.
     */
    @Bindable
    public String mTitle;

    /**
     * The twelve views arrive by position. Swapping two arguments of the same type, such as
     * optionOne and optionTwo or labelOne and labelTwo, would still compile but would exchange the
     * fields.
     */
    public ProfileOptionsBinding(Object bindingComponent, View root, int localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView avatar
        , android.widget.LinearLayout rowOne
        , android.widget.LinearLayout rowTwo
        , android.widget.LinearLayout rowThree
        , com.lqr.optionitemview.OptionItemView optionOne
        , com.lqr.optionitemview.OptionItemView optionTwo
        , com.lqr.optionitemview.OptionItemView optionThree
        , com.lqr.optionitemview.OptionItemView optionFour
        , com.lqr.optionitemview.OptionItemView optionFive
        , android.widget.TextView labelOne
        , android.widget.TextView labelTwo
        , android.widget.TextView labelThree
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
    /**
     * Updating mTitle and the views is left to the subclass implementation, since the method has
     * no body here.
     */
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ProfileOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProfileOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ProfileOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_info, root, attachToRoot,
            bindingComponent);
    }
    @NonNull
    public static ProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ProfileOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_info, null, false,
            bindingComponent);
    }
    @Deprecated
    public static ProfileOptionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ProfileOptionsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_member_info);
    }
}
