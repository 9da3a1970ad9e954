/*
 * Abstract binding for R.layout.layout_search that exposes a TextView, headerText, and its
 * LinearLayout, headerContainer, along with static factories to inflate that layout or bind to an
 * existing view. The short factory forms fill in DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that take a component. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The two view references come in through the
 * constructor and stay final afterwards.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.R;

public abstract class HeaderTextBinding extends android.databinding.ViewDataBinding {
  @android.support.annotation.NonNull
  public final TextView headerText;
  @android.support.annotation.NonNull
  public final LinearLayout headerContainer;
  /**
   * Assigns the views after super, so a subclass must pass them in already resolved;
   * localFieldCount goes to ViewDataBinding unchanged.
   */
  public HeaderTextBinding(Object bindingComponent, android.view.View root_, int localFieldCount
    , TextView headerText, LinearLayout headerContainer) {
    super(bindingComponent, root_, localFieldCount);
    this.headerText = headerText;
    this.headerContainer = headerContainer;
  }
  @android.support.annotation.NonNull
  public static HeaderTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static HeaderTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    // Without a parent argument the layout is inflated stand-alone and left unattached by the
    // overload it forwards to.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static HeaderTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
    // Null root and false attachToRoot: the caller gets back a detached view tree and must add it
    // to a container itself.
    return (HeaderTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search, null, false, component);
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static HeaderTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
    // Honors the caller's root and attachToRoot, unlike the component-only overload, which always
    // inflates detached.
    return (HeaderTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, component);
  }
  public static HeaderTextBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static HeaderTextBinding bind(@android.support.annotation.NonNull View view,
      @android.support.annotation.Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout rather than inflating a
    // new one.
    return (HeaderTextBinding)ViewDataBinding.bind(component, view, R.layout.layout_search);
  }
}
