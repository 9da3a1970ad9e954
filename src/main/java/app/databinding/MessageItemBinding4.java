/*
 * Binds a system-message row (layout_system_message_item): it holds the row's images, an
 * AutoLayout, three text views and a bindable Message. The constructor stores the views the caller
 * passes, in order. A subclass implements setMessage, which is where a message reaches the views.
 * getMessage only reads back the stored field. All static factories funnel into the deprecated
 * overloads, which inflate or bind the layout and return it as this type.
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

import com.vellano.vellano.ui.mine.model.Message;
import com.vellano.vellano.widget.AutoLayout;

public abstract class MessageItemBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final AutoLayout contentLayout;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView countText;
    @Bindable
    public Message message;

    public MessageItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView avatarImage, android.widget.ImageView badgeImage
            , AutoLayout contentLayout, android.widget.TextView contentText, android.widget
            .TextView timeText, android.widget.TextView titleText, android.widget.TextView countText) {
        // Passes the observed-field count to the base binding before the view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.countText = countText;
    }

    //getters and setters

    @Nullable
    public Message getMessage() {
        return message;
    }

    /**
     * getMessage reflects this call only if the subclass stores the argument in the message field.
     */
    public abstract void setMessage(@Nullable Message message);

    @NonNull
    public static MessageItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; inflate(inflater) and bind(view) do the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageItemBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MessageItemBinding4 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_system_message_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MessageItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, giving a detached row.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_system_message_item, null, false, bindingComponent);
    }

    @Deprecated
    public static MessageItemBinding4 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view's layout to be layout_system_message_item.
        return (MessageItemBinding4) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_system_message_item);
    }
}
