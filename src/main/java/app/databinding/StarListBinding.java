/*
 * Gives typed access to a StarRecyclerview and a ViewStubProxy in R.layout.fragment_answer_follow
 * and supplies the usual inflate and bind factories. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which cast the
 * result of ViewDataBinding's inflation or binding.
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

import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public abstract class StarListBinding extends ViewDataBinding {
  @NonNull
  public final StarRecyclerview recyclerView;

  /**
   * A ViewStubProxy wraps a ViewStub: the stubbed layout is inflated only when the stub is, so its
   * view and binding are absent before then.
   */
  @NonNull
  public final ViewStubProxy toolbar;

  public StarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StarRecyclerview recyclerView, ViewStubProxy toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static StarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false leaves the caller to add the returned root to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static StarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StarListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_answer_follow, root, attachToRoot, component);
  }

  @NonNull
  public static StarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout parameters from a container.
    return (StarListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_answer_follow, null, false, component);
  }

  @Deprecated
  public static StarListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects the root of fragment_answer_follow and does not inflate.
    return (StarListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_answer_follow);
  }
}
