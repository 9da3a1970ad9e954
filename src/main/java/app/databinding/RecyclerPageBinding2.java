/*
 * Abstract base for a page with a pull-to-refresh frame, a StarRecyclerview, a LinearLayout
 * container and four included child bindings. The constructor stores each child and registers it
 * with setContainedBinding, so that rebind requests from a child are sent up to this binding.
 * Subclasses such as BuddhistHomeBinding then pass lifecycle, invalidation and execution on to
 * those children. The static factories inflate or bind one layout and cast the result to this
 * type.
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

import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public abstract class RecyclerPageBinding2 extends ViewDataBinding {
  @NonNull
  public final PullClassicFrameLayout pullFrame;

  @NonNull
  public final TextContainerBinding buddhistHome;

  @NonNull
  public final SplitLayoutBinding buddhistNone;

  @NonNull
  public final AvatarBinding believersNone;

  @NonNull
  public final InputBarBinding itemSearch;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final StarRecyclerview recyclerView;

  /**
   * Subclasses must pass their mapped slots in exactly this parameter order.
   */
  public RecyclerPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      PullClassicFrameLayout pullFrame, TextContainerBinding buddhistHome,
      SplitLayoutBinding buddhistNone, AvatarBinding believersNone, InputBarBinding itemSearch,
      LinearLayout container, StarRecyclerview recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullFrame = pullFrame;
    this.buddhistHome = buddhistHome;
    // Each child is registered right after it is stored, so all four are tied to this parent
    // before the subclass constructor calls invalidateAll.
    setContainedBinding(this.buddhistHome);
    this.buddhistNone = buddhistNone;
    setContainedBinding(this.buddhistNone);
    this.believersNone = believersNone;
    setContainedBinding(this.believersNone);
    this.itemSearch = itemSearch;
    setContainedBinding(this.itemSearch);
    this.container = container;
    // container and recyclerView are plain views, so they are not registered as contained
    // bindings.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerPageBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout constant decides which layout every factory inflates.
    return (RecyclerPageBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerPageBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
  }

  @Deprecated
  public static RecyclerPageBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Used when the view tree already exists.
    return (RecyclerPageBinding2)ViewDataBinding.bind(component, view, R.layout.fragment_contacts);
  }
}
