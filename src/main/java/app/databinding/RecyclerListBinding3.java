/*
 * Abstract binding for a list screen made of a pull-to-refresh frame, a recycler view with
 * context-menu support and a stub for an empty view. It keeps a bindable page title, whose setter
 * a subclass such as ToolbarListBinding implements. Static factories pick the default component or
 * the one the caller gives. Every path goes through ViewDataBinding.inflateInternal or bind with
 * one fixed layout resource.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.R;

import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  /**
   * Read by getPageTitle; it is written through the subclass's setPageTitle and stays null until
   * then.
   */
  @Bindable
  public String mPageTitle;

  @NonNull
  public final PullClassicFrameLayout pullLayout;

  @NonNull
  public final RecyclerViewWithContextMenu recyclerView;

  /**
   * The stub is wrapped in a ViewStubProxy, so the view and binding it inflates can still be
   * reached through this field after the stub has replaced itself.
   */
  @NonNull
  public final ViewStubProxy emptyViewStub;

  public RecyclerListBinding3(
      Object bindingComponent, View root_, int localFieldCount,
      PullClassicFrameLayout pullLayout,
      RecyclerViewWithContextMenu recyclerView,
      ViewStubProxy emptyViewStub
  ) {
    // The subclass passes 0 for localFieldCount, so no observable fields are tracked.
    super(bindingComponent, root_, localFieldCount);
    this.pullLayout = pullLayout;
    this.recyclerView = recyclerView;
    this.emptyViewStub = emptyViewStub;
  }

  @NonNull
  public static RecyclerListBinding3 inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerListBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getPageTitle() {
    return mPageTitle;
  }

  /**
   * Abstract: ToolbarListBinding's version only assigns mPageTitle.
   */
  public abstract void setPageTitle(@Nullable String title);

  @Deprecated
  @NonNull
  public static RecyclerListBinding3 inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal is generic, so its result is returned with no explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer_wait, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must place the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer_wait, null, false, component);
  }

  @Deprecated
  public static RecyclerListBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast throws if the framework maps the layout to some other
    // binding type.
    return (RecyclerListBinding3)ViewDataBinding.bind(component, view, R.layout.activity_answer_wait);
  }
}
