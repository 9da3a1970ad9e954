/*
 * Holds the views of R.layout.fragment_qusans: a CoordinatorLayout, two ImageButtons, an
 * AppBarLayout, a TextView, three LinearLayouts, a SmartTabLayout and a ViewPager. A concrete
 * subclass resolves them and passes them to the constructor, which stores each in a public final
 * field. No bindable variables are declared. Inflate and bind overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which name the
 * layout id and cast the result.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class TabbedHomeBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * The tab strip and the pager below are separate references, and nothing in this class links
   * them to each other.
   */
  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public TabbedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, ImageButton backButton, AppBarLayout appBar,
      TextView titleText, ImageButton menuButton, LinearLayout leftLayout,
      LinearLayout centerLayout, LinearLayout rightLayout, SmartTabLayout tabLayout,
      ViewPager viewPager) {
    // The parameter order here fixes the order in which a subclass must pass its casted slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.backButton = backButton;
    this.appBar = appBar;
    this.titleText = titleText;
    this.menuButton = menuButton;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TabbedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TabbedHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabbedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TabbedHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qusans, root, attachToRoot, component);
  }

  @NonNull
  public static TabbedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabbedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return (TabbedHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qusans, null, false, component);
  }

  @Deprecated
  public static TabbedHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated; the cast fails if the library maps the layout to a different binding
    // type.
    return (TabbedHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_qusans);
  }
}
