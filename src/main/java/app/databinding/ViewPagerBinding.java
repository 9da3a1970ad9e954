/*
 * Abstract binding for the layout activity_guide. It holds two Buttons, a ViewPager and a
 * LinearLayout container, and declares no variables. The static inflate and bind overloads create
 * or attach the concrete binding for that one layout and use the default binding component when
 * none is given.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

public abstract class ViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout container;

  /**
   * The two buttons share a type, so a subclass must pass them in the layout's order; the compiler
   * would not catch a swap.
   */
  public ViewPagerBinding(Object bindingComponent, View root, int localFieldCount,
      Button firstButton, Button secondButton, ViewPager viewPager, LinearLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.viewPager = viewPager;
    this.container = container;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout resource is named here and in the two-argument overload below; both must change
    // together.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation: the caller must add getRoot() to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, null, false, bindingComponent);
  }

  @Deprecated
  public static ViewPagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the library's binding for activity_guide extends this class.
    return (ViewPagerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_guide);
  }
}
