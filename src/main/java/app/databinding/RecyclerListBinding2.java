/*
 * Holds the views of the activity_merits_log layout: an included ColumnPairBinding, a
 * StarRecyclerview, a text view and a ViewStub proxy, along with static inflate and bind
 * factories. The class is abstract, and each factory casts the library's result to it. The
 * included binding is registered as contained, so its pending work is driven through this parent
 * binding rather than on its own.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewStubProxy;

import com.vellano.vellano.R;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  @NonNull
  public final ColumnPairBinding headerBinding;
  @NonNull
  public final StarRecyclerview recyclerView;
  @NonNull
  public final TextView emptyView;
  /**
   * This is a proxy around a ViewStub. The real view exists only after the stub is inflated, so
   * code must check or inflate through the proxy before using that view.
   */
  @NonNull
  public final ViewStubProxy loadingView;

  public RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , ColumnPairBinding headerBinding, StarRecyclerview recyclerView, TextView emptyView
      , ViewStubProxy loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Registration must follow the assignment. It links the included binding to this one, so the
    // header's rebind requests go through the parent.
    setContainedBinding(this.headerBinding);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RecyclerListBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_merits_log, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RecyclerListBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_merits_log, null, false, component);
  }

  public static RecyclerListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerListBinding2)ViewDataBinding.bind(component, view, R.layout.activity_merits_log);
  }
}
