/*
 * Abstract binding for the activity_user_info_set layout. It holds four text views and two
 * bindable variables, a user and a label. The setters are abstract and left to the concrete
 * binding. The getters return the mUser and mLabel fields directly, so they reflect whatever those
 * setters store. Static factories inflate or bind the layout and cast the library's result to this
 * type, supplying DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.user.model.User;

public abstract class UserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;
  @NonNull
  public final TextView thirdText;
  @NonNull
  public final TextView fourthText;
  @Bindable
  public User mUser;
  @Bindable
  public String mLabel;

  public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  /**
   * Left to the concrete binding. The annotation allows a null user.
   */
  public abstract void setUser(@Nullable User user);

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id. The cast fails if the library's
    // binding for that layout is another type.
    return (UserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (UserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info_set, null, false, component);
  }

  public static UserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_info_set);
  }
}
