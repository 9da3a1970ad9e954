/*
 * Abstract binding for R.layout.dialog_choose_pay_method that exposes a divider view, five
 * ImageView icon fields, a title TextView and a cancel TextView. Static factories inflate the
 * layout or bind an existing view of it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so every path
 * produces this binding type for that layout.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellano.vellano.R;

public abstract class ShareActionBinding extends android.databinding.ViewDataBinding {
  /**
   * Typed as a plain View because the divider only needs to be shown, hidden or measured.
   */
  @android.support.annotation.NonNull
  public final View divider;
  /**
   * The icon fields are separate final references; callers attach click handling to each one.
   */
  @android.support.annotation.NonNull
  public final ImageView iconWechat;
  @android.support.annotation.NonNull
  public final ImageView iconMoments;
  @android.support.annotation.NonNull
  public final ImageView iconQq;
  @android.support.annotation.NonNull
  public final ImageView iconWeibo;
  @android.support.annotation.NonNull
  public final ImageView iconLink;
  /**
   * Title text shown above the icons.
   */
  @android.support.annotation.NonNull
  public final TextView shareTitle;
  @android.support.annotation.NonNull
  public final TextView cancelButton;
  /**
   * Eight views are taken positionally; a subclass must pass them in this order or fields will
   * point at the wrong views.
   */
  public ShareActionBinding(Object bindingComponent, android.view.View root_, int localFieldCount
    , View divider, ImageView iconWechat, ImageView iconMoments, ImageView iconQq
    , ImageView iconWeibo, ImageView iconLink, TextView shareTitle, TextView cancelButton) {
    // localFieldCount goes to ViewDataBinding unchanged; the views are stored after super returns.
    super(bindingComponent, root_, localFieldCount);
    this.divider = divider;
    this.iconWechat = iconWechat;
    this.iconMoments = iconMoments;
    this.iconQq = iconQq;
    this.iconWeibo = iconWeibo;
    this.iconLink = iconLink;
    this.shareTitle = shareTitle;
    this.cancelButton = cancelButton;
  }
  @android.support.annotation.NonNull
  public static ShareActionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for the full overload.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ShareActionBinding bind(@android.support.annotation.NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static ShareActionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root can be null.
    return (ShareActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_pay_method, root, attachToRoot, component);
  }
  @android.support.annotation.NonNull
  public static ShareActionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached by way of the component-only overload.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @android.support.annotation.NonNull
  public static ShareActionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
    // Null parent and false attachToRoot: the dialog content comes back standalone for the caller
    // to place.
    return (ShareActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_pay_method, null, false, component);
  }
  @Deprecated
  public static ShareActionBinding bind(@android.support.annotation.NonNull View view,
      @android.support.annotation.Nullable Object component) {
    // Casts the library's binding for this layout id.
    return (ShareActionBinding)ViewDataBinding.bind(component, view, R.layout.dialog_choose_pay_method);
  }
}
