package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.mine.widget.MessageSmartTabLayout;

/**
 * Binding for R.layout.message_tab_pager that exposes only the tab strip and the pager. The
 * included toolbar is held by MessageTabPagerBindingImpl.
 */
public abstract class MessageTabPagerBinding extends ViewDataBinding {
  @annotation.NonNull
  public final MessageSmartTabLayout tabLayout;
  @annotation.NonNull
  public final ViewPager pager;

  public MessageTabPagerBinding(Object bindingComponent, View root,
      int localFieldCount, MessageSmartTabLayout tabLayout,
      ViewPager pager) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @annotation.NonNull
  public static MessageTabPagerBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The deprecated overloads below let a caller pass its
    // own.
    return inflate(inflater, root, attachToRoot, binding.DataBindingUtil.getDefaultComponent());
  }

  public static MessageTabPagerBinding bindView(@annotation.NonNull View view) {
    return bindView(view, binding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static MessageTabPagerBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object bindingComponent) {
    return (MessageTabPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_tab_pager, root, attachToRoot, bindingComponent);
  }

  @annotation.NonNull
  public static MessageTabPagerBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, binding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static MessageTabPagerBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object bindingComponent) {
    // No parent is given, so the caller attaches the view and its outer layout_* attributes are
    // ignored until then.
    return (MessageTabPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_tab_pager, null, false, bindingComponent);
  }

  @Deprecated
  public static MessageTabPagerBinding bindView(@annotation.NonNull View view,
      @annotation.Nullable Object bindingComponent) {
    // The view must come from R.layout.message_tab_pager, since the cast assumes this class's
    // binding.
    return (MessageTabPagerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.message_tab_pager);
  }
}
