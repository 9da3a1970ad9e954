/*
 * Declares typed, final handles to six views of the layout_normal_dialog layout and five bindable
 * string properties, with setters left abstract for a concrete subclass to implement. The getters
 * only return the stored fields. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that single layout id, and casts
 * the result to this type. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import com.vellano.vellano.R;
import com.vellano.vellano.widget.CenterTextView;

public abstract class ConfirmDialogBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button cancelButton;
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final LinearLayout buttonRow;
  @NonNull
  public final CenterTextView centerText;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final View divider;
  /**
   * These fields are read back as stored by the getters below. Assigning a public field directly
   * runs no setter, so nothing in this class calls notifyPropertyChanged for that write.
   */
  @Bindable
  public String cancelText;
  @Bindable
  public String confirmText;
  @Bindable
  public String titleText;
  @Bindable
  public String messageText;
  @Bindable
  public String hintText;
  public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, LinearLayout buttonRow,
      CenterTextView centerText, TextView titleView, View divider) {
    // The superclass keeps the component, the root view and the count of locally observed fields.
    // The view references below are set once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.buttonRow = buttonRow;
    this.centerText = centerText;
    this.titleView = titleView;
    this.divider = divider;
  }
  /**
   * The concrete subclass decides how storing this value leads to a view update; getCancelText
   * only returns the field.
   */
  public abstract void setCancelText(@Nullable String cancelText);
  @Nullable
  public String getCancelText() {
    return cancelText;
  }
  public abstract void setConfirmText(@Nullable String confirmText);
  @Nullable
  public String getConfirmText() {
    return confirmText;
  }
  public abstract void setTitleText(@Nullable String titleText);
  @Nullable
  public String getTitleText() {
    return titleText;
  }
  public abstract void setMessageText(@Nullable String messageText);
  @Nullable
  public String getMessageText() {
    return messageText;
  }
  public abstract void setHintText(@Nullable String hintText);
  @Nullable
  public String getHintText() {
    return hintText;
  }
  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters. This follows LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ConfirmDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_normal_dialog, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false means the inflated view gets no parent layout parameters and
    // is not attached anywhere.
    return (ConfirmDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_normal_dialog, null, false, bindingComponent);
  }
  public static ConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ConfirmDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from layout_normal_dialog; a view of any other layout
    // does not yield this type.
    return (ConfirmDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_normal_dialog);
  }
}
