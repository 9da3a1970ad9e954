/*
 * Binds the fragment_mine layout, which holds a RecyclerView and three included layouts exposed as
 * their own bindings: two DrawerListItemBinding objects and one ItemLayoutBinding2. The
 * constructor registers each included binding with setContainedBinding(), so their pending rebinds
 * run through this outer binding. The plain overloads add DataBindingUtil.getDefaultComponent()
 * and delegate to deprecated ones, which call ViewDataBinding with R.layout.fragment_mine and cast
 * the result.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

  /**
   * This field and the next two hold binding objects of included layouts, not views; reach their
   * views through each binding's own fields.
   */
  @android.support.annotation.NonNull
  public final DrawerListItemBinding footerItem;

  @android.support.annotation.NonNull
  public final DrawerListItemBinding headerItem;

  @android.support.annotation.NonNull
  public final ItemLayoutBinding2 actionItem;

  /**
   * The only plain view field, and the only one not passed to setContainedBinding().
   */
  @android.support.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * footerItem and headerItem have the same type, so swapping them in a call compiles without
   * error.
   */
  public RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerListItemBinding footerItem, DrawerListItemBinding headerItem, ItemLayoutBinding2 actionItem,
      RecyclerView recyclerView) {
    // The superclass must exist before setContainedBinding() is called on this object.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerItem = footerItem;
    // Each field is assigned before setContainedBinding() receives it. Calling setContainedBinding() on the field any earlier would
    // pass null.
    setContainedBinding(this.footerItem);
    this.headerItem = headerItem;
    setContainedBinding(this.headerItem);
    this.actionItem = actionItem;
    setContainedBinding(this.actionItem);
    this.recyclerView = recyclerView;
  }

  @android.support.annotation.NonNull
  public static RecyclerPanelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false through the two-argument deprecated
   * overload.
   */
  @android.support.annotation.NonNull
  public static RecyclerPanelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view inflated from fragment_mine; uses the default component.
   */
  public static RecyclerPanelBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static RecyclerPanelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
    // Keep fragment_mine the same across all three deprecated methods.
    return (RecyclerPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @android.support.annotation.NonNull
  public static RecyclerPanelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable Object component) {
    return (RecyclerPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Passes the component first, the argument order ViewDataBinding.bind expects.
   */
  @Deprecated
  public static RecyclerPanelBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable Object component) {
    return (RecyclerPanelBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mine);
  }
}
