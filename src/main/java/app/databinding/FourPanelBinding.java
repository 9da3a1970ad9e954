/*
 * Abstract binding that exposes four LinearLayout panels and three plain divider views from one
 * layout. The static methods turn a LayoutInflater or an existing view into an instance through
 * ViewDataBinding, casting the result to this type. The concrete subclass reached that way
 * supplies the dirty-flag handling.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class FourPanelBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final LinearLayout panel1;

  @NonNull
  public final LinearLayout panel2;

  @NonNull
  public final LinearLayout panel3;

  @NonNull
  public final LinearLayout panel4;

  /**
   * All seven views arrive already resolved and are stored in final fields, so the references
   * cannot change after construction.
   */
  public FourPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View divider3, LinearLayout panel1, LinearLayout panel2,
      LinearLayout panel3, LinearLayout panel4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.panel3 = panel3;
    this.panel4 = panel4;
  }

  /**
   * Three-argument form: root only lends layout parameters unless attachToRoot is true, in which
   * case the inflated view is also added to it.
   */
  @NonNull
  public static FourPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the view comes back unattached.
   */
  @NonNull
  public static FourPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that was already inflated from this layout.
   */
  public static FourPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next method, so this constant decides which layout
    // file is used.
    return (FourPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_right_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FourPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, giving a detached view.
    return (FourPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_right_dialog, null, false, component);
  }

  @Deprecated
  public static FourPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the layout constant must map to a subclass of it.
    return (FourPanelBinding)ViewDataBinding.bind(component, view, R.layout.layout_book_right_dialog);
  }
}
