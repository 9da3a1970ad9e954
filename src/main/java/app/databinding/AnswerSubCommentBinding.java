/*
 * Abstract base for bindings of the layout_item_answer_comment_sub row. It holds the nine views
 * found in that layout and the user and content values, and leaves setUser and setContent to
 * subclasses. All the static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The shorter forms fill in DataBindingUtil's default
 * component.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.user.model.User;

public abstract class AnswerSubCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final ImageTextView supportButton;
    @NonNull
    public final ImageTextView replyButton;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout actionBar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView countText;
    @Bindable
    public User mUser;
    @Bindable
    public CommentsBean.ContentBean mContent;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged and sets how many observable slots
     * the concrete binding can watch. The nine view references are final and fixed for the
     * binding's life.
     */
    public AnswerSubCommentBinding(Object bindingComponent, View root, int localFieldCount, ImageButton actionButton, ImageTextView supportButton, ImageTextView replyButton, ImageView avatarImage, LinearLayout actionBar, TextView nameText, TextView timeText, TextView contentText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.supportButton = supportButton;
        this.replyButton = replyButton;
        this.avatarImage = avatarImage;
        this.actionBar = actionBar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.countText = countText;
    }

    @NonNull
    public static AnswerSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been registered.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AnswerSubCommentBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setContent(@Nullable CommentsBean.ContentBean contentBean);

    public abstract void setUser(@Nullable User user);

    @Nullable
    public CommentsBean.ContentBean getContent() {
        return this.mContent;
    }

    @Nullable
    public User getUser() {
        return this.mUser;
    }

    @Deprecated
    @NonNull
    public static AnswerSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the sub-comment layout and returns its binding. The cast holds
        // only because that layout's binding extends this class, and a mismatch throws
        // ClassCastException.
        return (AnswerSubCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_answer_comment_sub, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AnswerSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnswerSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (AnswerSubCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_answer_comment_sub, null, false, bindingComponent);
    }

    @Deprecated
    public static AnswerSubCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from the sub-comment layout instead of inflating a new
        // one.
        return (AnswerSubCommentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_answer_comment_sub);
    }
}
