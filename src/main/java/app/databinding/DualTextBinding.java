/*
 * Abstract binding for R.layout.layout_gold_list_item that holds two TextView fields, firstText
 * and secondText, plus static factories that inflate that layout or attach to an existing view of
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends
 * in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() through to those calls.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellano.vellano.R;

public abstract class DualTextBinding extends android.databinding.ViewDataBinding {
  @android.support.annotation.NonNull
  public final TextView firstText;
  @android.support.annotation.NonNull
  public final TextView secondText;
  /**
   * Stores the two views it receives and passes localFieldCount unchanged to ViewDataBinding; the
   * fields are final, so they are fixed for the life of the binding.
   */
  public DualTextBinding(Object bindingComponent, android.view.View root_, int localFieldCount
    , TextView firstText, TextView secondText) {
    super(bindingComponent, root_, localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
  @android.support.annotation.NonNull
  public static DualTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers that have no custom binding component can skip that
    // argument.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static DualTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static DualTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is returned on its own and
    // gets no layout params from any container.
    return (DualTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_gold_list_item, null, false, component);
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static DualTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
    // Same layout id as the other overloads; when attachToRoot is true the inflated view is added
    // to root before the binding is returned.
    return (DualTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_gold_list_item, root, attachToRoot, component);
  }
  public static DualTextBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DualTextBinding bind(@android.support.annotation.NonNull View view,
      @android.support.annotation.Nullable Object component) {
    // The layout id is passed so the library builds the binding for this layout from a view that
    // has already been inflated.
    return (DualTextBinding)ViewDataBinding.bind(component, view, R.layout.layout_gold_list_item);
  }
}
