/*
 * Exposes the single ImageView of the layout_guide layout together with the static factories for
 * the binding. The non-deprecated inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass
 * R.layout.layout_guide to ViewDataBinding and cast the returned binding to this class.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Abstract, so every instance comes from a subclass, and each factory's cast throws
 * ClassCastException if the binding returned for layout_guide is not this type.
 */
public abstract class ImageBinding extends ViewDataBinding {

  @android.support.annotation.NonNull
  public final ImageView imageView;

  /**
   * Stores the ImageView as given, after ViewDataBinding has been set up with the component, the
   * root view and the observed field count.
   */
  public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @android.support.annotation.NonNull
  public static ImageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. The deprecated overloads take it explicitly.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false through the two-argument deprecated overload.
   */
  @android.support.annotation.NonNull
  public static ImageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from layout_guide; adds the default component.
   */
  public static ImageBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static ImageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @android.support.annotation.Nullable Object component) {
    // Keep layout_guide identical in all three deprecated methods.
    return (ImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null parent and attachToRoot false.
   */
  @Deprecated
  @android.support.annotation.NonNull
  public static ImageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
    return (ImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide, null, false, component);
  }

  @Deprecated
  public static ImageBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable Object component) {
    return (ImageBinding) ViewDataBinding.bind(component, view, R.layout.layout_guide);
  }
}
