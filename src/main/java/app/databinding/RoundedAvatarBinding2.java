/*
 * Holds the RoundedImageView and the TextView of the item_user layout as avatar and title, along
 * with the factories that create the binding. AvatarBinding3 extends this class and passes its
 * mapped slots 1 and 2 as these two views. The plain inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those go to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_user and cast the
 * result to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract, so a concrete subclass such as AvatarBinding3 supplies the views, and each factory's
 * cast needs the returned binding to be one.
 */
public abstract class RoundedAvatarBinding2 extends ViewDataBinding {

  @android.support.annotation.NonNull
  public final RoundedImageView avatar;

  @android.support.annotation.NonNull
  public final TextView title;

  /**
   * AvatarBinding3 passes zero observed fields and then the avatar and the title in this order;
   * both are stored as given.
   */
  public RoundedAvatarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.title = title;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component. Use the four-argument overload to pass a different one.
   */
  @android.support.annotation.NonNull
  public static RoundedAvatarBinding2 inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false by way of the deprecated two-argument
   * overload.
   */
  @android.support.annotation.NonNull
  public static RoundedAvatarBinding2 inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from item_user; adds the default component.
   */
  public static RoundedAvatarBinding2 bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static RoundedAvatarBinding2 inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
    // The constant item_user must stay the same in all three deprecated methods. If one differs,
    // inflate and bind no longer agree.
    return (RoundedAvatarBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null parent and attachToRoot false.
   */
  @Deprecated
  @android.support.annotation.NonNull
  public static RoundedAvatarBinding2 inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable Object component) {
    return (RoundedAvatarBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  /**
   * The component goes first, matching the parameter order of ViewDataBinding.bind.
   */
  @Deprecated
  public static RoundedAvatarBinding2 bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable Object component) {
    return (RoundedAvatarBinding2) ViewDataBinding.bind(component, view, R.layout.item_user);
  }
}
