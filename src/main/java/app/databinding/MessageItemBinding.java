/*
 * Holds three icons, two LinearLayouts and five TextViews of
 * R.layout.layout_system_message_invite_answer, plus a bindable Message. The static bind and
 * inflate methods route to ViewDataBinding with that layout and cast the result to this type.
 * setMessage is left to a concrete subclass, and getMessage returns whatever mMessage holds.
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

public abstract class MessageItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final ImageView iconMore;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;

    @Bindable
    public Message mMessage;

    /**
     * Views come from the subclass after mapping; the final fields keep those references for the
     * binding's lifetime.
     */
    public MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconLeft
        , ImageView iconRight
        , ImageView iconMore
        , LinearLayout layoutFirst
        , LinearLayout layoutSecond
        , TextView textFirst
        , TextView textSecond
        , TextView textThird
        , TextView textFourth
        , TextView textFifth
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconMore = iconMore;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }

    public static MessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a view inflated from R.layout.layout_system_message_invite_answer,
        // since the result is cast to this type.
        return (MessageItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_system_message_invite_answer);
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the new root detached, so the caller must add
        // it to a container.
        return (MessageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_system_message_invite_answer, null, false, component);
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params; the view is added to it only when attachToRoot is true.
        return (MessageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_system_message_invite_answer, root, attachToRoot, component);
    }

    /**
     * The concrete binding supplies the body, and the annotation allows a null item.
     */
    public abstract void setMessage(@Nullable Message item);

    @Nullable
    public Message getMessage() {
        // Returns null until a message has been assigned.
        return mMessage;
    }
}
