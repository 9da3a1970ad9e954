/*
 * Abstract data-binding class for the item_question layout, with no bindable variables. It exposes
 * a button, a rounded avatar image and three text views for name, time and content. The short
 * inflate and bind overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass that layout id to ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract  class RoundedAvatarBinding extends ViewDataBinding {
    /**
     * The parameters name, time and content are stored in nameText, timeText and contentText. A
     * subclass passes views it has already found.
     */
    public RoundedAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, RoundedImageView avatar, TextView name, TextView time, TextView content) {
        super( _bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.avatar = avatar;
        this.nameText = name;
        this.timeText = time;
        this.contentText = content;
    }

    @NonNull

    public final Button button;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public static RoundedAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate( inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoundedAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RoundedAvatarBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoundedAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root supplies layout parameters without the item being added to
        // it.
        RoundedAvatarBinding binding = (RoundedAvatarBinding)ViewDataBinding.inflateInternal( inflater, R.layout.item_question, root, attachToRoot, bindingComponent);
        return binding;
    }

    @Deprecated
    @NonNull
    public static RoundedAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        RoundedAvatarBinding binding = (RoundedAvatarBinding)ViewDataBinding.inflateInternal( inflater, R.layout.item_question, (ViewGroup)null, false, bindingComponent);
        return binding;
    }

    @Deprecated
    public static RoundedAvatarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should come from item_question, because the result is cast to this type.
        RoundedAvatarBinding binding = (RoundedAvatarBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_question);
        return binding;
    }
}
