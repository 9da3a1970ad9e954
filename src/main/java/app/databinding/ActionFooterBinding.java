/*
 * Holds the five views of the footer layout as typed, final fields and gives static factories that
 * produce a binding for R.layout.layout_item_work. The public inflate and bindView methods read
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed layout id and cast
 * the result to this type. A subclass creates the instance and passes the views it found to the
 * constructor, which stores each one once.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.R;

/**
 * Typed holder for the five views of R.layout.layout_item_work. Each field is final and is set once
 * by the constructor.
 */
public abstract class ActionFooterBinding extends ViewDataBinding {
  @android.support.annotation.NonNull
  public final Button confirmButton;
  @android.support.annotation.NonNull
  public final LinearLayout container;
  @android.support.annotation.NonNull
  public final ImageTextView iconText;
  @android.support.annotation.NonNull
  public final TextView titleText;
  @android.support.annotation.NonNull
  public final TextView subtitleText;

  /**
   * The views arrive already found in the inflated tree and are stored without a null check.
   * localFieldCount goes straight to ViewDataBinding.
   */
  public ActionFooterBinding(Object bindingComponent, View root, int localFieldCount,
      Button confirmButton, LinearLayout container, ImageTextView iconText, TextView titleText,
      TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.container = container;
    this.iconText = iconText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @android.support.annotation.NonNull
  public static ActionFooterBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at call time, so set it before
    // inflating if the layout needs one.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be inflated from R.layout.layout_item_work, or the bind lookup fails.
   */
  public static ActionFooterBinding bindView(@android.support.annotation.NonNull View view) {
    return bindView(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static ActionFooterBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
    // The cast holds only while R.layout.layout_item_work is bound to this class.
    return (ActionFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_work, root, attachToRoot, bindingComponent);
  }

  @android.support.annotation.NonNull
  public static ActionFooterBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent and attachToRoot false, so the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static ActionFooterBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable Object bindingComponent) {
    // With a null parent, LayoutInflater does not apply the root's layout_ parameters from the
    // XML. Use the overload that takes a ViewGroup when those parameters matter.
    return (ActionFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_work, null, false, bindingComponent);
  }

  @Deprecated
  public static ActionFooterBinding bindView(@android.support.annotation.NonNull View view,
      @android.support.annotation.Nullable Object bindingComponent) {
    // A null bindingComponent is passed on as is. The cast throws ClassCastException if bind
    // returns a binding of another class.
    return (ActionFooterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_work);
  }
}
