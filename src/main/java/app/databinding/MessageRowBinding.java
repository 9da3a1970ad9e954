/*
 * Abstract binding for a message row layout with two images, a LinearLayout, an AutoLayout, four
 * text views and a bindable Message. Subclasses implement setMessage, and getMessage reads the
 * stored field. The static inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and end in the deprecated overloads, which inflate or bind
 * layout_system_message_item_answer.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.ui.mine.model.Message;
import com.vellano.vellano.widget.AutoLayout;

public abstract class MessageRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final AutoLayout bottomLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView avatar;

    /**
     * getMessage returns this field as is, so setMessage implementations have to assign it for the
     * getter to stay current.
     */
    @Bindable
    public Message message;

    /**
     * Parameters come in a different order than the fields are declared. Four TextView parameters
     * share a type, so a caller passing them out of order still compiles but fills the wrong
     * fields.
     */
    public MessageRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon
        , ImageView avatar
        , LinearLayout itemLayout
        , AutoLayout bottomLayout
        , TextView titleText
        , TextView contentText
        , TextView timeText
        , TextView countText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.avatar = avatar;
        this.itemLayout = itemLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.countText = countText;
    }
    public abstract void setMessage(@Nullable Message message);
    @Nullable
    public Message getMessage() {
        return message;
    }

    @NonNull
    public static MessageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attach flag pass straight through; with attachToRoot true the view is added
        // to root during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MessageRowBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MessageRowBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return ViewDataBinding.inflateInternal(inflater, R.layout.layout_system_message_item_answer, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static MessageRowBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is returned unattached and its root layout parameters
        // are not resolved against a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_system_message_item_answer, null, false, bindingComponent);
    }
    @Deprecated
    public static MessageRowBinding bind(@android.support.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view hierarchy rather than inflating one.
        return ViewDataBinding.bind(bindingComponent, view, R.layout.layout_system_message_item_answer);
    }
}
