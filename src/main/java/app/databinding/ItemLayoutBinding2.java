/*
 * Binding for the layout_user_center_header_view layout. It holds references to that layout's
 * avatar, four icons, ten containers, text views and label, and offers static factories that
 * either inflate the layout or attach to a view that already shows it. Subclasses pass the views
 * to the constructor in a fixed order that differs from the field order. Every factory goes
 * through ViewDataBinding and uses DataBindingUtil's default component when none is given.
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
 * Abstract, so instances come from the factories below through ViewDataBinding rather than from
 * new.
 */
public abstract class ItemLayoutBinding2 extends ViewDataBinding {

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivIcon1;
    @NonNull
    public final android.widget.ImageView ivIcon2;
    @NonNull
    public final android.widget.ImageView ivIcon3;
    @NonNull
    public final android.widget.ImageView ivIcon4;
    /**
     * Each container's declared type must match its view in the layout, since the constructor
     * takes the views already typed.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutItem1;
    @NonNull
    public final android.widget.RelativeLayout layoutItem10;
    @NonNull
    public final android.widget.RelativeLayout layoutItem2;
    @NonNull
    public final android.widget.LinearLayout layoutItem3;
    @NonNull
    public final android.widget.RelativeLayout layoutItem4;
    @NonNull
    public final android.widget.LinearLayout layoutItem5;
    @NonNull
    public final android.widget.LinearLayout layoutItem6;
    @NonNull
    public final android.widget.LinearLayout layoutItem7;
    @NonNull
    public final android.widget.LinearLayout layoutItem8;
    @NonNull
    public final android.widget.RelativeLayout layoutItem9;
    @NonNull
    public final com.developit.lib.widget.ImageTextView itvLabel;
    @NonNull
    public final com.vellano.vellano.widget.MediumBoldTextView tvBoldText1;
    @NonNull
    public final com.vellano.vellano.widget.MediumBoldTextView tvBoldText2;
    @NonNull
    public final com.vellano.vellano.widget.MediumBoldTextView tvBoldText3;
    @NonNull
    public final android.widget.TextView tvText1;
    @NonNull
    public final android.widget.TextView tvText10;
    @NonNull
    public final android.widget.TextView tvText11;
    @NonNull
    public final android.widget.TextView tvText2;
    @NonNull
    public final android.widget.TextView tvText3;
    @NonNull
    public final android.widget.TextView tvText4;
    @NonNull
    public final android.widget.TextView tvText5;
    @NonNull
    public final android.widget.TextView tvText6;
    @NonNull
    public final android.widget.TextView tvText7;
    @NonNull
    public final android.widget.TextView tvText8;
    @NonNull
    public final android.widget.TextView tvText9;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Subclasses must follow this order: tvTitle, avatar, icons, then layoutItem1 to 10, then the
     * texts. Within the texts, tvBoldText1 comes after tvText3, tvBoldText2 after tvText4,
     * tvBoldText3 after tvText5, and itvLabel sits between tvText10 and tvText11.
     */
    public ItemLayoutBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvTitle
        , com.makeramen.roundedimageview.RoundedImageView ivAvatar
        , android.widget.ImageView ivIcon1
        , android.widget.ImageView ivIcon2
        , android.widget.ImageView ivIcon3
        , android.widget.ImageView ivIcon4
        , android.widget.RelativeLayout layoutItem1
        , android.widget.RelativeLayout layoutItem2
        , android.widget.LinearLayout layoutItem3
        , android.widget.RelativeLayout layoutItem4
        , android.widget.LinearLayout layoutItem5
        , android.widget.LinearLayout layoutItem6
        , android.widget.LinearLayout layoutItem7
        , android.widget.LinearLayout layoutItem8
        , android.widget.RelativeLayout layoutItem9
        , android.widget.RelativeLayout layoutItem10
        , android.widget.TextView tvText1
        , android.widget.TextView tvText2
        , android.widget.TextView tvText3
        , com.vellano.vellano.widget.MediumBoldTextView tvBoldText1
        , android.widget.TextView tvText4
        , com.vellano.vellano.widget.MediumBoldTextView tvBoldText2
        , android.widget.TextView tvText5
        , com.vellano.vellano.widget.MediumBoldTextView tvBoldText3
        , android.widget.TextView tvText6
        , android.widget.TextView tvText7
        , android.widget.TextView tvText8
        , android.widget.TextView tvText9
        , android.widget.TextView tvText10
        , com.developit.lib.widget.ImageTextView itvLabel
        , android.widget.TextView tvText11
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its observer slots by it.
        super(bindingComponent, root, localFieldCount);
        // Each view is kept exactly as passed, with no lookup or check.
        this.tvTitle = tvTitle;
        this.ivAvatar = ivAvatar;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.layoutItem1 = layoutItem1;
        this.layoutItem2 = layoutItem2;
        this.layoutItem3 = layoutItem3;
        this.layoutItem4 = layoutItem4;
        this.layoutItem5 = layoutItem5;
        this.layoutItem6 = layoutItem6;
        this.layoutItem7 = layoutItem7;
        this.layoutItem8 = layoutItem8;
        this.layoutItem9 = layoutItem9;
        this.layoutItem10 = layoutItem10;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvBoldText1 = tvBoldText1;
        this.tvText4 = tvText4;
        this.tvBoldText2 = tvBoldText2;
        this.tvText5 = tvText5;
        this.tvBoldText3 = tvBoldText3;
        this.tvText6 = tvText6;
        this.tvText7 = tvText7;
        this.tvText8 = tvText8;
        this.tvText9 = tvText9;
        this.tvText10 = tvText10;
        this.itvLabel = itvLabel;
        this.tvText11 = tvText11;
    }

    /**
     * Uses the default component. attachToRoot behaves as in LayoutInflater, so with false the
     * root only supplies layout params.
     */
    @NonNull
    public static ItemLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view that already shows this layout, using the default component.
     */
    public static ItemLayoutBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends in inflateInternal with this layout id, so the layout and this
        // class have to change together.
        return ViewDataBinding.<ItemLayoutBinding2>inflateInternal(inflater, R.layout.layout_user_center_header_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemLayoutBinding2>inflateInternal(inflater, R.layout.layout_user_center_header_view, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemLayoutBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result of ViewDataBinding.bind is cast to this type, so the view must come from this
        // layout.
        return (ItemLayoutBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_user_center_header_view);
    }
}
