/*
 * Exposes a recycler view, an empty-state text, a stub for an empty layout and a nested toolbar
 * binding for one screen, plus static factories that inflate or bind R.layout.activity_recharge.
 * The toolbar is a binding of its own; the constructor registers it as contained, so its rebind
 * requests go through this binding. Short overloads supply DataBindingUtil's default component and
 * delegate to the component-taking ones.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class RecyclerPageBinding3 extends ViewDataBinding {
  /**
   * A binding for an included layout rather than a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final ColumnPairBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * Its inflated view and binding stay null until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  public RecyclerPageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ColumnPairBinding toolbar, RecyclerView recyclerView, TextView emptyText,
      ViewStubProxy emptyStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Runs after the assignment so the contained binding registered is the one just stored in the
    // field.
    setContainedBinding(this.toolbar);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.emptyStub = emptyStub;
  }

  @NonNull
  public static RecyclerPageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null, and that null is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerPageBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with root null it gets no
    // parent layout params.
    return (RecyclerPageBinding3)ViewDataBinding.<RecyclerPageBinding3>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerPageBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a hierarchy itself.
    return (RecyclerPageBinding3)ViewDataBinding.<RecyclerPageBinding3>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  @Deprecated
  public static RecyclerPageBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists; that view should be the root of activity_recharge.
    return (RecyclerPageBinding3)bind(component, view, R.layout.activity_recharge);
  }
}
