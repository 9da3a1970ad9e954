package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Abstract holder for one ImageView.
 */
public abstract class ImageBinding extends ViewDataBinding {

  @k.F_2
  public final ImageView imageView;

  public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @k.F_2
  public static ImageBinding inflate(@k.F_2 LayoutInflater inflater, @k.G_2 ViewGroup root,
      boolean attachToRoot) {
    // Passes i.l_2.a() as the component. The deprecated overloads take it explicitly.
    return inflate(inflater, root, attachToRoot, i.l_2.a());
  }

  @k.F_2
  public static ImageBinding inflate(@k.F_2 LayoutInflater inflater) {
    return inflate(inflater, i.l_2.a());
  }

  public static ImageBinding bind(@k.F_2 View view) {
    return bind(view, i.l_2.a());
  }

  @Deprecated
  @k.F_2
  public static ImageBinding inflate(@k.F_2 LayoutInflater inflater, @k.G_2 ViewGroup root,
      boolean attachToRoot, @k.G_2 Object component) {
    // Keep 2131493198 identical in all three deprecated methods.
    return (ImageBinding) ViewDataBinding.a(inflater, 2131493198, root, attachToRoot, component);
  }

  @Deprecated
  @k.F_2
  public static ImageBinding inflate(@k.F_2 LayoutInflater inflater, @k.G_2 Object component) {
    // With no parent and attachToRoot false, the result stays detached.
    return (ImageBinding) ViewDataBinding.a(inflater, 2131493198, null, false, component);
  }

  @Deprecated
  public static ImageBinding bind(@k.F_2 View view, @k.G_2 Object component) {
    // Throws ClassCastException if the result is a different binding type.
    return (ImageBinding) ViewDataBinding.a(component, view, 2131493198);
  }
}
