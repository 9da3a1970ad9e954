/*
 * Binds the layout_select_district layout without exposing any child view, so the class carries
 * only what ViewDataBinding keeps, such as the root view. The plain inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those pass
 * R.layout.layout_select_district to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the result to this class.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class EmptyLayoutBinding extends ViewDataBinding {

  /**
   * Declares no fields of its own; a subclass passes the component, the root view and the observed
   * field count straight to ViewDataBinding.
   */
  public EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @android.support.annotation.NonNull
  public static EmptyLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false through the deprecated two-argument
   * overload.
   */
  @android.support.annotation.NonNull
  public static EmptyLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view whose hierarchy was inflated from layout_select_district, and adds the default
   * component.
   */
  public static EmptyLayoutBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static EmptyLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
    // layout_select_district must stay the same in all three deprecated methods.
    return (EmptyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_district, root, attachToRoot, component);
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static EmptyLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable Object component) {
    return (EmptyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_district, null, false, component);
  }

  /**
   * The component comes first in ViewDataBinding.bind, before the view and the layout id.
   */
  @Deprecated
  public static EmptyLayoutBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable Object component) {
    return (EmptyLayoutBinding) ViewDataBinding.bind(component, view, R.layout.layout_select_district);
  }
}
