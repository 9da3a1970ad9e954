/*
 * Abstract binding for a screen with a tab strip above a ViewPager inside a LinearLayout, plus a
 * bindable title string. The concrete subclass implements setTitle. Static factories inflate or
 * bind one fixed layout through ViewDataBinding and cast the result to this type, using the
 * default component when none is given. The tab strip and pager are exposed so that callers can
 * connect them.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.R;

import com.developit.lib.widget.PagerSlidingTabStripExtends;

public abstract class TabPagerBinding3 extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PagerSlidingTabStripExtends tabStrip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Returned as is by getTitle; it is null until the subclass's setTitle assigns it.
   */
  @Bindable
  public String title;

  public TabPagerBinding3(Object bindingComponent, View root_, int localFieldCount, LinearLayout container,
      PagerSlidingTabStripExtends tabStrip, ViewPager viewPager) {
    // localFieldCount comes from the subclass and sets how many observable fields the base class
    // tracks.
    super(bindingComponent, root_, localFieldCount);
    this.container = container;
    this.tabStrip = tabStrip;
    this.viewPager = viewPager;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Abstract: the concrete subclass decides whether setting the title marks the binding dirty.
   */
  public abstract void setTitle(@Nullable String title);

  @Deprecated
  @NonNull
  public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the inflated layout maps to a different binding type.
    return (TabPagerBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_qusans, root, attachToRoot, component);
  }

  @NonNull
  public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root is detached and its layout
    // parameters come from the layout alone.
    return (TabPagerBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_qusans, null, false, component);
  }

  @NonNull
  public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; the view must come from the same layout for the cast to
    // succeed.
    return (TabPagerBinding3)ViewDataBinding.bind(component, view, R.layout.activity_my_qusans);
  }

  public static TabPagerBinding3 bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads without a component argument
    // use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
