/*
 * Exposes a LinearLayout container and two text views from the layout_item_lesson_catalog layout,
 * with no bindable variables. Overloads that lack a component fill in DataBindingUtil's default
 * and delegate to the deprecated versions. Those versions inflate or bind the layout through
 * ViewDataBinding and return the result typed as this class.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;

public abstract class ContainerTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * The three views arrive already located; this class stores them and does no lookup of its own.
   */
  public ContainerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @NonNull
  public static ContainerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ContainerTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false sizes the view for root without adding it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_lesson_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ContainerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated view has no parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_lesson_catalog, null, false, component);
  }

  @Deprecated
  public static ContainerTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding registered for view's layout is a
    // ContainerTextBinding.
    return (ContainerTextBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_lesson_catalog);
  }
}
