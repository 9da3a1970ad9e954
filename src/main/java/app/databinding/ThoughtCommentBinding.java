/*
 * Declares the binding for the layout_artist_second_level_comment_head layout: an action
 * ImageButton, an ImageTextView, a time TextView, a ViewStubProxy, a container LinearLayout and an
 * included header whose own MediaItemBinding is kept as a field. Three bindable values, a comment
 * content bean, a user and a text string, have plain getters and abstract setters that a subclass
 * must implement. Inflate and bind overloads fall back to DataBindingUtil's default component and
 * end in ViewDataBinding.inflateInternal or bind with the fixed layout id.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.user.model.User;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ThoughtCommentBinding extends ViewDataBinding {

    /**
     * The included layout is held as its own binding object rather than as a view, so its views
     * are reached through headerLayout's fields.
     */
    @NonNull
    public final MediaItemBinding headerLayout;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final ImageTextView imageText;

    @NonNull
    public final TextView timeText;

    /**
     * The stub's layout is inflated on demand; until then only this proxy exists.
     */
    @NonNull
    public final ViewStubProxy stub;

    @NonNull
    public final LinearLayout container;

    @Bindable
    public CommentsBean.ContentBean content;

    @Bindable
    public User user;

    @Bindable
    public String text;

    public ThoughtCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageButton actionButton
      , MediaItemBinding headerLayout
      , LinearLayout container
      , ImageTextView imageText
      , TextView timeText
      , ViewStubProxy stub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        // Links the included header to this binding, so its rebind requests are routed through
        // this one instead of running on their own.
        setContainedBinding(this.headerLayout);
        this.container = container;
        this.imageText = imageText;
        this.timeText = timeText;
        this.stub = stub;
    }

    @NonNull
    public static ThoughtCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThoughtCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ThoughtCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CommentsBean.ContentBean getContent() {
        return this.content;
    }

    @Nullable
    public User getUser() {
        return this.user;
    }

    @Nullable
    public String getText() {
        return this.text;
    }

    public abstract void setContent(@Nullable CommentsBean.ContentBean content);

    public abstract void setUser(@Nullable User user);

    public abstract void setText(@Nullable String text);

    @Deprecated
    @NonNull
    public static ThoughtCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ThoughtCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_artist_second_level_comment_head, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ThoughtCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ThoughtCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_artist_second_level_comment_head, null, false, bindingComponent);
    }

    @Deprecated
    public static ThoughtCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind works on a view that is already inflated, and that view must come from this layout
        // for the cast to succeed.
        return (ThoughtCommentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_artist_second_level_comment_head);
    }
}
