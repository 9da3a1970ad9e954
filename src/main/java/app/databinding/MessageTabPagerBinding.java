/*
 * Exposes the message screen's tab strip and view pager as final fields set once by the
 * constructor. Instances come from the static inflate and bindView methods. The public ones add
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_system_message
 * and cast the result to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.mine.widget.MessageSmartTabLayout;

/**
 * Binding for R.layout.activity_system_message that exposes only the tab strip and the pager. The
 * included toolbar is held by MessageTabPagerBindingImpl.
 */
public abstract class MessageTabPagerBinding extends ViewDataBinding {
  @android.support.annotation.NonNull
  public final MessageSmartTabLayout tabLayout;
  @android.support.annotation.NonNull
  public final ViewPager pager;

  /**
   * Only the two views are stored here, and localFieldCount goes to ViewDataBinding.
   */
  public MessageTabPagerBinding(Object bindingComponent, View root,
      int localFieldCount, MessageSmartTabLayout tabLayout,
      ViewPager pager) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @android.support.annotation.NonNull
  public static MessageTabPagerBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time and passes it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MessageTabPagerBinding bindView(@android.support.annotation.NonNull View view) {
    // Reads the default component at call time. The view must already be inflated from this
    // layout.
    return bindView(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static MessageTabPagerBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
    // The cast holds only while this layout id yields a MessageTabPagerBinding.
    return (MessageTabPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, bindingComponent);
  }

  @android.support.annotation.NonNull
  public static MessageTabPagerBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    // Goes through the no-parent overload, leaving the caller to attach getRoot().
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static MessageTabPagerBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable Object bindingComponent) {
    // A null parent means the root's layout_ parameters from the XML are not applied.
    return (MessageTabPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_message, null, false, bindingComponent);
  }

  @Deprecated
  public static MessageTabPagerBinding bindView(@android.support.annotation.NonNull View view,
      @android.support.annotation.Nullable Object bindingComponent) {
    // The view must come from R.layout.activity_system_message, since the cast assumes this class's
    // binding.
    return (MessageTabPagerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_system_message);
  }
}
