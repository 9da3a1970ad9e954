package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Abstract holder for a single LinearLayout named root. SimpleLayoutBinding fills it from
 * bindings[0].
 */
public abstract class SingleLayoutBinding extends ViewDataBinding {

  @k.F_2
  public final LinearLayout root;

  public SingleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @k.F_2
  public static SingleLayoutBinding inflate(@k.F_2 LayoutInflater inflater,
      @k.G_2 ViewGroup root, boolean attachToRoot) {
    // Passes i.l_2.a() as the component. The deprecated overloads take the component explicitly.
    return inflate(inflater, root, attachToRoot, i.l_2.a());
  }

  @k.F_2
  public static SingleLayoutBinding inflate(@k.F_2 LayoutInflater inflater) {
    return inflate(inflater, i.l_2.a());
  }

  public static SingleLayoutBinding bind(@k.F_2 View view) {
    return bind(view, i.l_2.a());
  }

  @Deprecated
  @k.F_2
  public static SingleLayoutBinding inflate(@k.F_2 LayoutInflater inflater,
      @k.G_2 ViewGroup root, boolean attachToRoot, @k.G_2 Object component) {
    // Keep 2131493226 identical in all three deprecated methods.
    return (SingleLayoutBinding) ViewDataBinding.a(inflater, 2131493226, root, attachToRoot, component);
  }

  @Deprecated
  @k.F_2
  public static SingleLayoutBinding inflate(@k.F_2 LayoutInflater inflater,
      @k.G_2 Object component) {
    // With no parent and attachToRoot false, the inflated view stays detached.
    return (SingleLayoutBinding) ViewDataBinding.a(inflater, 2131493226, null, false, component);
  }

  @Deprecated
  public static SingleLayoutBinding bind(@k.F_2 View view, @k.G_2 Object component) {
    // Throws ClassCastException if the result is a different binding type.
    return (SingleLayoutBinding) ViewDataBinding.a(component, view, 2131493226);
  }
}
