/*
 * Abstract binding that only holds the views of layout_item_answer: a rounded avatar, an icon, a
 * container and five text views, with no bindable variable or setter. The static inflate and bind
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads inflate or bind that layout through ViewDataBinding.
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

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedAvatarBinding3 extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;

    /**
     * Parameter order differs from the field declarations: avatar, icon, container, name, content,
     * time, count, status. Five TextView parameters share a type, so passing them in the wrong
     * order compiles but binds each field to the wrong view.
     */
    public RoundedAvatarBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView avatar
        , ImageView icon
        , LinearLayout contentLayout
        , TextView nameText
        , TextView contentText
        , TextView timeText
        , TextView countText
        , TextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.icon = icon;
        this.contentText = contentText;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.countText = countText;
        this.statusText = statusText;
        this.timeText = timeText;
    }


    @NonNull
    public static RoundedAvatarBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each short overload ends in a deprecated one, and both inflate paths call
        // inflateInternal with the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static RoundedAvatarBinding3 inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RoundedAvatarBinding3 bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoundedAvatarBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // With a null root the attach flag has no effect and the view comes back unattached.
            return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_answer, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static RoundedAvatarBinding3 inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching: the caller places the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_answer, null, false, bindingComponent);
    }
    @Deprecated
    public static RoundedAvatarBinding3 bind(@android.support.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated instead of inflating one.
        return ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_answer);
    }
}
