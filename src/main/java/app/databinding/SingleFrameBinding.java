/*
 * Holds a final reference to a single FrameLayout from the activity_my_fans layout and declares no
 * bindable variables. Every inflate and bind overload casts the result of ViewDataBinding for that
 * layout id, using DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;
import com.vellano.vellano.R;

public abstract class SingleFrameBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;
  public SingleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    // The FrameLayout reference is stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
  @NonNull
  public static SingleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SingleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SingleFrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_fans, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SingleFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SingleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated without a parent, so it carries no parent layout parameters.
    return (SingleFrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_fans, null, false, bindingComponent);
  }
  public static SingleFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SingleFrameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_my_fans.
    return (SingleFrameBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_my_fans);
  }
}
