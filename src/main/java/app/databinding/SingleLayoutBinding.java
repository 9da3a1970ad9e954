/*
 * Holds the LinearLayout of the layout_item_my_question_header layout in a field named root, and
 * provides the static factories for the binding. The plain inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those pass
 * R.layout.layout_item_my_question_header to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result. SimpleLayoutBinding extends this class.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class SingleLayoutBinding extends ViewDataBinding {

  /**
   * Distinct from the root view given to ViewDataBinding and from the root parameter of inflate,
   * which is the parent ViewGroup; in SimpleLayoutBinding it is the slot-0 LinearLayout.
   */
  @android.support.annotation.NonNull
  public final LinearLayout root;

  /**
   * Stores the LinearLayout as given, after ViewDataBinding is built with the component, the root
   * view and the observed field count.
   */
  public SingleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @android.support.annotation.NonNull
  public static SingleLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. The deprecated overloads take the component explicitly.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false through the deprecated two-argument
   * overload.
   */
  @android.support.annotation.NonNull
  public static SingleLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from layout_item_my_question_header; uses the default component.
   */
  public static SingleLayoutBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static SingleLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
    // Keep layout_item_my_question_header identical in all three deprecated methods.
    return (SingleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_question_header, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null parent and attachToRoot false.
   */
  @Deprecated
  @android.support.annotation.NonNull
  public static SingleLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable Object component) {
    return (SingleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_question_header, null, false, component);
  }

  /**
   * Passes the component first, the order ViewDataBinding.bind takes.
   */
  @Deprecated
  public static SingleLayoutBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable Object component) {
    return (SingleLayoutBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_my_question_header);
  }
}
