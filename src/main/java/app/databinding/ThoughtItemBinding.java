/*
 * Declares final handles to nine views and two included bindings of the item_article_comment_new
 * layout, plus two bindable values: a CommentsBean.ContentBean and a User. The setters are
 * abstract, so a concrete subclass stores the values and updates the views, while the getters only
 * return the fields. Each static inflate and bind overload casts ViewDataBinding's result for that
 * one layout id, using DataBindingUtil's default component when none is passed.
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
import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.user.model.User;

public abstract class ThoughtItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftContainer;
  @NonNull
  public final LinearLayout rightContainer;
  @NonNull
  public final ImageButton moreButton;
  @NonNull
  public final ImageView avatarView;
  @NonNull
  public final ImageView badgeView;
  /**
   * This is an included layout's binding, not a view. The constructor registers it as contained so
   * that it is tied to this binding.
   */
  @NonNull
  public final MediaItemBinding2 avatarBinding;
  @NonNull
  public final ExpandableTextBinding2 contentBinding;
  @NonNull
  public final LinearLayout likeContainer;
  @NonNull
  public final LinearLayout replyContainer;
  @NonNull
  public final ImageTextView likeView;
  @NonNull
  public final TextView timeView;
  @Bindable
  public CommentsBean.ContentBean contentBean;
  @Bindable
  public User user;
  public ThoughtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftContainer, LinearLayout rightContainer, ImageButton moreButton,
      ImageView avatarView, ImageView badgeView, MediaItemBinding2 avatarBinding,
      ExpandableTextBinding2 contentBinding, LinearLayout likeContainer,
      LinearLayout replyContainer, ImageTextView likeView, TextView timeView) {
    // The local-field count goes to the superclass; every reference below is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.moreButton = moreButton;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.avatarBinding = avatarBinding;
    // Registering the child as contained routes its rebind requests through this binding. It comes
    // after the assignment so the registered object is the one stored in the field.
    setContainedBinding(this.avatarBinding);
    this.contentBinding = contentBinding;
    // The same registration as for avatarBinding, applied to the second included binding.
    setContainedBinding(this.contentBinding);
    this.likeContainer = likeContainer;
    this.replyContainer = replyContainer;
    this.likeView = likeView;
    this.timeView = timeView;
  }
  /**
   * The concrete subclass decides how a new bean triggers a view update; getContentBean only
   * returns the field.
   */
  public abstract void setContentBean(@Nullable CommentsBean.ContentBean contentBean);
  @Nullable
  public CommentsBean.ContentBean getContentBean() {
    return contentBean;
  }
  /**
   * Same contract as setContentBean: this class implements only the getter.
   */
  public abstract void setUser(@Nullable User user);
  @Nullable
  public User getUser() {
    return user;
  }
  @NonNull
  public static ThoughtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ThoughtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ThoughtItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_article_comment_new, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ThoughtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ThoughtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent, so no parent layout parameters apply.
    return (ThoughtItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_article_comment_new, null, false, bindingComponent);
  }
  public static ThoughtItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ThoughtItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_article_comment_new.
    return (ThoughtItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_article_comment_new);
  }
}
