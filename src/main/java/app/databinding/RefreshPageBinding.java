/*
 * Holds the refresh frame, recycler view and empty-state stub of one list layout and offers static
 * factories that inflate or bind R.layout.fragment_my_answer. Short overloads supply
 * DataBindingUtil's default component and delegate to the component-taking ones, which cast the
 * binding they get to this type. The only state is the three final view fields set in the
 * constructor.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;

public abstract class RefreshPageBinding extends ViewDataBinding {
  @NonNull
  public final PullClassicFrameLayout refreshLayout;

  @NonNull
  public final RecyclerViewWithContextMenu recyclerView;

  /**
   * Its inflated view and binding stay null until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  /**
   * Called by a subclass with the three views already located; _localFieldCount is the number of
   * observable fields ViewDataBinding will track.
   */
  public RefreshPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullClassicFrameLayout refreshLayout, RecyclerViewWithContextMenu recyclerView,
      ViewStubProxy emptyStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyStub = emptyStub;
  }

  @NonNull
  public static RefreshPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when none was set, and that null is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RefreshPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with root null it gets no
    // parent layout params.
    return (RefreshPageBinding)ViewDataBinding.<RefreshPageBinding>inflateInternal(inflater, R.layout.fragment_my_answer, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a hierarchy itself.
    return (RefreshPageBinding)ViewDataBinding.<RefreshPageBinding>inflateInternal(inflater, R.layout.fragment_my_answer, null, false, component);
  }

  @Deprecated
  public static RefreshPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists; it should be the root of fragment_my_answer.
    return (RefreshPageBinding)bind(component, view, R.layout.fragment_my_answer);
  }
}
