/*
 * Holds typed references to eight views of the layout_lesson_home_header layout: a banner, a card,
 * a check box, three ImageTextView items and two text views. It declares no bindable variables, so
 * a subclass only maps the views and passes them to the constructor. The inflate and bind helpers
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast
 * the result. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

/**
 * BannerFormBinding extends this class and fills these fields from its array of mapped views.
 */
public abstract class BannerCardBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.meetsl.scardview.SCardView card;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final com.developit.lib.widget.ImageTextView itemOne;
    @NonNull
    public final com.developit.lib.widget.ImageTextView itemTwo;
    @NonNull
    public final com.developit.lib.widget.ImageTextView itemThree;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * Views arrive by position. For example, BannerFormBinding passes bindings[8] third, as
     * checkBox, even though it is the last mapped id, so reordering the parameters would misassign
     * views.
     */
    public BannerCardBinding(Object bindingComponent, View root, int localFieldCount
        , com.youth.banner.Banner banner
        , com.meetsl.scardview.SCardView card
        , android.widget.CheckBox checkBox
        , com.developit.lib.widget.ImageTextView itemOne
        , com.developit.lib.widget.ImageTextView itemTwo
        , com.developit.lib.widget.ImageTextView itemThree
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.card = card;
        this.checkBox = checkBox;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static BannerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters. With attachToRoot true,
        // the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BannerCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BannerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (BannerCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_lesson_home_header, root, attachToRoot,
            bindingComponent);
    }
    @NonNull
    public static BannerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BannerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BannerCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_lesson_home_header, null, false,
            bindingComponent);
    }
    @Deprecated
    public static BannerCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BannerCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_lesson_home_header);
    }
}
