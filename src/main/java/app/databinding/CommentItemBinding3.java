/*
 * Abstract binding for the item_article_comment layout that holds its views as final fields plus
 * two bindable variables, a User and a comment content bean. Callers get an instance from a static
 * inflate or bind factory, each ending in a ViewDataBinding call with this layout id. They then
 * pass data through setUser and setContent, which a concrete subclass implements, and the getters
 * return the stored fields. The nested titleBar binding is attached as a child of this one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.user.model.User;

public abstract class CommentItemBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MediaItemBinding titleBar;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ImageTextView imageTextView;
    @NonNull
    public final TextView textView;
    @Bindable
    public User mUser;
    @Bindable
    public CommentsBean.ContentBean mContent;

    public CommentItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton imageButton, ImageView imageView, MediaItemBinding titleBar, LinearLayout layout,
        ImageTextView imageTextView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.imageView = imageView;
        this.titleBar = titleBar;
        // Marks this binding as the container of the titleBar binding, so rebind requests from the
        // nested binding are passed up to this one.
        setContainedBinding(this.titleBar);
        this.layout = layout;
        this.imageTextView = imageTextView;
        this.textView = textView;
    }
    public abstract void setUser(@Nullable User user);
    @Nullable
    public User getUser() {
        return mUser;
    }
    public abstract void setContent(@Nullable CommentsBean.ContentBean content);
    @Nullable
    public CommentsBean.ContentBean getContent() {
        return mContent;
    }
    @NonNull
    public static CommentItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommentItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; the cast holds because inflating
        // this layout produces a binding of this type.
        return (CommentItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_article_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommentItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommentItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with false means the view is inflated without a parent, so the layout params
        // on its root element are not applied.
        return (CommentItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_article_comment, null, false, bindingComponent);
    }
    public static CommentItemBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentItemBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_article_comment instead of inflating a new one.
        return (CommentItemBinding3) ViewDataBinding.bind(bindingComponent, view, R.layout.item_article_comment);
    }
}
