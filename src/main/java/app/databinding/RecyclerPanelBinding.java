package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds three nested item bindings and a RecyclerView.
 */
public abstract class RecyclerPanelBinding extends ViewDataBinding {

  @k.F_2
  public final DrawerListItemBinding footerItem;

  @k.F_2
  public final DrawerListItemBinding headerItem;

  @k.F_2
  public final ItemLayoutBinding2 actionItem;

  @k.F_2
  public final RecyclerView recyclerView;

  public RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerListItemBinding footerItem, DrawerListItemBinding headerItem, ItemLayoutBinding2 actionItem,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // footerItem and headerItem share a type. Swapping those two constructor arguments compiles
    // but exchanges them.
    this.footerItem = footerItem;
    // Each field is assigned before d() receives it. Calling d() on the field any earlier would
    // pass null.
    d(this.footerItem);
    this.headerItem = headerItem;
    d(this.headerItem);
    this.actionItem = actionItem;
    d(this.actionItem);
    this.recyclerView = recyclerView;
  }

  @k.F_2
  public static RecyclerPanelBinding inflate(@k.F_2 LayoutInflater inflater,
      @k.G_2 ViewGroup root, boolean attachToRoot) {
    // Passes i.l_2.a() as the component.
    return inflate(inflater, root, attachToRoot, i.l_2.a());
  }

  @k.F_2
  public static RecyclerPanelBinding inflate(@k.F_2 LayoutInflater inflater) {
    return inflate(inflater, i.l_2.a());
  }

  public static RecyclerPanelBinding bind(@k.F_2 View view) {
    return bind(view, i.l_2.a());
  }

  @Deprecated
  @k.F_2
  public static RecyclerPanelBinding inflate(@k.F_2 LayoutInflater inflater,
      @k.G_2 ViewGroup root, boolean attachToRoot, @k.G_2 Object component) {
    // Keep 2131493091 the same across all three deprecated methods.
    return (RecyclerPanelBinding) ViewDataBinding.a(inflater, 2131493091, root, attachToRoot, component);
  }

  @Deprecated
  @k.F_2
  public static RecyclerPanelBinding inflate(@k.F_2 LayoutInflater inflater,
      @k.G_2 Object component) {
    // The result is detached: there is no parent and attachToRoot is false.
    return (RecyclerPanelBinding) ViewDataBinding.a(inflater, 2131493091, null, false, component);
  }

  @Deprecated
  public static RecyclerPanelBinding bind(@k.F_2 View view, @k.G_2 Object component) {
    return (RecyclerPanelBinding) ViewDataBinding.a(component, view, 2131493091);
  }
}
