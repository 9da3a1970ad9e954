/*
 * Declares the views and nine bindable values of one layout, plus the static methods that inflate
 * that layout or bind an existing view. Getters read the fields directly. Each setter is abstract,
 * so the subclass decides which values mark views dirty; in UserInfoBindingImpl only title,
 * subtitle and visible do, and the others are just stored. The inflate and bind overloads without
 * a component use DataBindingUtil's default one and forward to the deprecated overloads.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.user.model.User;

public abstract class UserInfoBinding2 extends ViewDataBinding {

  /**
   * Only stored and returned here; nothing in this class reads its contents.
   */
  @Bindable
  public User mUser;
  @Bindable
  public String mTitle;
  /**
   * Primitive booleans start as false until a setter runs. setVariable in UserInfoBindingImpl
   * unboxes a Boolean for each of them, so passing null there throws NullPointerException.
   */
  @Bindable
  public boolean mVisible;
  @Bindable
  public String mSubtitle;
  @Bindable
  public boolean mFocused;
  @Bindable
  public boolean mEnabled;
  @Bindable
  public boolean mChecked;
  @Bindable
  public boolean mExpanded;
  @Bindable
  public boolean mPressed;

  /**
   * These five views are handed in by the subclass; UserInfoBindingImpl keeps two more views, an
   * icon and a title, in its own fields.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView subtitleView;

  /**
   * The subclass passes views by position. Both layouts are RelativeLayout, so swapping them would
   * put the top layout in bottomLayout with no error from the casts.
   */
  public UserInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView avatar, LinearLayout container, RelativeLayout topLayout, RelativeLayout bottomLayout, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.subtitleView = subtitleView;
  }

  /**
   * @return The data binding.
   */
  @NonNull
  public static UserInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @Deprecated
  @NonNull
  public static UserInfoBinding2 inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object component) {
    // Detached inflation with no parent and attachToRoot false.
    return ViewDataBinding.<UserInfoBinding2>inflateInternal(inflater, R.layout.item_im_recent_session_head_list, null, false, component);
  }

  /**
   * @return The data binding.
   */
  @NonNull
  public static UserInfoBinding2 inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @Deprecated
  @NonNull
  public static UserInfoBinding2 inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInfoBinding2>inflateInternal(inflater, R.layout.item_im_recent_session_head_list, root, attachToRoot, component);
  }

  /**
   * @return The data binding.
   */
  public static UserInfoBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @Deprecated
  public static UserInfoBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.item_im_recent_session_head_list. The layout id selects the
    // binding class.
    return (UserInfoBinding2) ViewDataBinding.bind(component, view, R.layout.item_im_recent_session_head_list);
  }

  /**
   * @return user
   */
  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * In UserInfoBindingImpl the override only stores the user, so setting one schedules no rebind.
   */
  public abstract void setUser(@Nullable User user);
  /**
   * @return title
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * @return visible
   */
  public boolean getVisible() {
    return mVisible;
  }

  /**
   * In UserInfoBindingImpl this drives the icon's visibility on the next pass: true shows it,
   * false makes it invisible.
   */
  public abstract void setVisible(boolean visible);

  /**
   * @return subtitle
   */
  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * In UserInfoBindingImpl a new subtitle is written to subtitleView on the next pass.
   */
  public abstract void setSubtitle(@Nullable String subtitle);

  /**
   * @return expanded
   */
  public boolean getExpanded() {
    return mExpanded;
  }

  public abstract void setExpanded(boolean expanded);

  /**
   * @return enabled
   */
  public boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setEnabled(boolean enabled);

  /**
   * @return checked
   */
  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setChecked(boolean checked);

  /**
   * @return pressed
   */
  public boolean getPressed() {
    return mPressed;
  }

  public abstract void setPressed(boolean pressed);

  /**
   * @return focused
   */
  public boolean getFocused() {
    return mFocused;
  }

  public abstract void setFocused(boolean focused);

}
