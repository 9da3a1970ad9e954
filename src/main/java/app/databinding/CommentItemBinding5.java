/*
 * Holds the views of the answer-comment row layout (layout_item_answer_comment) so callers can
 * reach them without lookups. It also keeps two nested sub-comment bindings and two bindable model
 * values, content and user. Subclasses implement the abstract setters, which is where those values
 * reach the views. The getters only return whatever the subclass stored. Every static factory ends
 * in one of the deprecated overloads, which inflate or attach the layout and return it as this
 * type.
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

import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.user.model.User;

public abstract class CommentItemBinding5 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageButton actionButton;
    @NonNull
    public final com.developit.lib.widget.ImageTextView firstActionView;
    @NonNull
    public final com.developit.lib.widget.ImageTextView secondActionView;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final AnswerSubCommentBinding firstHolder;
    @NonNull
    public final AnswerSubCommentBinding secondHolder;
    @NonNull
    public final android.widget.LinearLayout firstContainer;
    @NonNull
    public final android.widget.LinearLayout secondContainer;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.view.View divider;
    @Bindable
    public CommentsBean.ContentBean content;
    @Bindable
    public User user;

    public CommentItemBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageButton actionButton, com.developit.lib.widget.ImageTextView firstActionView
            , com.developit.lib.widget.ImageTextView secondActionView, android.widget.ImageView avatarImage
            , AnswerSubCommentBinding firstHolder, AnswerSubCommentBinding secondHolder
            , android.widget.LinearLayout firstContainer, android.widget.LinearLayout secondContainer
            , android.widget.TextView nameText, android.widget.TextView timeText, android
            .widget.TextView contentText, android.widget.TextView countText, android.view.View divider) {
        // The local field count goes to the base binding, which uses it to size its table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.firstActionView = firstActionView;
        this.secondActionView = secondActionView;
        this.avatarImage = avatarImage;
        this.firstHolder = firstHolder;
        // Registering the nested binding as contained ties it to this binding, so its rebind
        // requests and pending-binding state are handled together with this row.
        setContainedBinding(this.firstHolder);
        this.secondHolder = secondHolder;
        // The second sub-comment binding gets the same treatment; without it, that block would not
        // be refreshed along with the parent.
        setContainedBinding(this.secondHolder);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.countText = countText;
        this.divider = divider;
    }

    //getters and setters

    @Nullable
    public CommentsBean.ContentBean getContent() {
        return content;
    }

    /**
     * Only the subclass writes the field, so getContent returns the last value passed here only if
     * the subclass stores it.
     */
    public abstract void setContent(@Nullable CommentsBean.ContentBean content);

    @Nullable
    public User getUser() {
        return user;
    }

    public abstract void setUser(@Nullable User user);

    @NonNull
    public static CommentItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument
        // overload; inflate(inflater) and bind(view) follow the same pattern.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentItemBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommentItemBinding5 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object bindingComponent) {
        // Following LayoutInflater rules, attachToRoot true adds the row to root; false uses root
        // only for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_answer_comment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CommentItemBinding5 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // With a null root and no attaching, the inflated row has no parent and no parent-derived
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_answer_comment, null, false, bindingComponent);
    }

    @Deprecated
    public static CommentItemBinding5 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from layout_item_answer_comment.
        return (CommentItemBinding5) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_answer_comment);
    }
}
