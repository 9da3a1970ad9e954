package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract holder for the avatar and title views. Subclasses supply the concrete views through the
 * constructor.
 */
public abstract class RoundedAvatarBinding2 extends ViewDataBinding {

  @k.F_2
  public final RoundedImageView avatar;

  @k.F_2
  public final TextView title;

  public RoundedAvatarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.title = title;
  }

  /**
   * Passes i.l_2.a() as the component. Use the four-argument overload to pass a different one.
   */
  @k.F_2
  public static RoundedAvatarBinding2 inflate(@k.F_2 LayoutInflater inflater,
      @k.G_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, i.l_2.a());
  }

  @k.F_2
  public static RoundedAvatarBinding2 inflate(@k.F_2 LayoutInflater inflater) {
    return inflate(inflater, i.l_2.a());
  }

  public static RoundedAvatarBinding2 bind(@k.F_2 View view) {
    return bind(view, i.l_2.a());
  }

  @Deprecated
  @k.F_2
  public static RoundedAvatarBinding2 inflate(@k.F_2 LayoutInflater inflater,
      @k.G_2 ViewGroup root, boolean attachToRoot, @k.G_2 Object component) {
    // The constant 2131493156 must stay the same in all three deprecated methods. If one differs,
    // inflate and bind no longer agree.
    return (RoundedAvatarBinding2) ViewDataBinding.a(inflater, 2131493156, root, attachToRoot, component);
  }

  @Deprecated
  @k.F_2
  public static RoundedAvatarBinding2 inflate(@k.F_2 LayoutInflater inflater,
      @k.G_2 Object component) {
    // The view is inflated with no parent and attachToRoot false, so it comes back detached.
    return (RoundedAvatarBinding2) ViewDataBinding.a(inflater, 2131493156, null, false, component);
  }

  @Deprecated
  public static RoundedAvatarBinding2 bind(@k.F_2 View view, @k.G_2 Object component) {
    // The cast throws ClassCastException if the result is not a RoundedAvatarBinding2.
    return (RoundedAvatarBinding2) ViewDataBinding.a(component, view, 2131493156);
  }
}
