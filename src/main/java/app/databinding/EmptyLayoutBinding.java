package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Declares no view fields. Only the root handed to the super constructor is kept.
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {

  public EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @k.F_2
  public static EmptyLayoutBinding inflate(@k.F_2 LayoutInflater inflater,
      @k.G_2 ViewGroup root, boolean attachToRoot) {
    // Passes i.l_2.a() as the component.
    return inflate(inflater, root, attachToRoot, i.l_2.a());
  }

  @k.F_2
  public static EmptyLayoutBinding inflate(@k.F_2 LayoutInflater inflater) {
    return inflate(inflater, i.l_2.a());
  }

  public static EmptyLayoutBinding bind(@k.F_2 View view) {
    return bind(view, i.l_2.a());
  }

  @Deprecated
  @k.F_2
  public static EmptyLayoutBinding inflate(@k.F_2 LayoutInflater inflater,
      @k.G_2 ViewGroup root, boolean attachToRoot, @k.G_2 Object component) {
    // 2131493262 must stay the same in all three deprecated methods.
    return (EmptyLayoutBinding) ViewDataBinding.a(inflater, 2131493262, root, attachToRoot, component);
  }

  @Deprecated
  @k.F_2
  public static EmptyLayoutBinding inflate(@k.F_2 LayoutInflater inflater,
      @k.G_2 Object component) {
    // With no parent and attachToRoot false, the view stays detached.
    return (EmptyLayoutBinding) ViewDataBinding.a(inflater, 2131493262, null, false, component);
  }

  @Deprecated
  public static EmptyLayoutBinding bind(@k.F_2 View view, @k.G_2 Object component) {
    // Throws ClassCastException if the result is a different binding type.
    return (EmptyLayoutBinding) ViewDataBinding.a(component, view, 2131493262);
  }
}
