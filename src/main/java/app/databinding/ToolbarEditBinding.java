/*
 * Holds typed references to the buttons, input field, icon, layouts, texts and divider of one edit
 * dialog layout, and offers static factories that inflate or bind R.layout.dialog_submit_number.
 * The short overloads supply DataBindingUtil's default component and delegate to the
 * component-taking ones, which cast the binding they get to this type. The only state is the ten
 * final view fields set once in the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ToolbarEditBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Called by a subclass with all ten views already located; parameter order decides which view
   * lands in which field, so a subclass must pass them in this order.
   */
  public ToolbarEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, EditText inputField, ImageView iconImage,
      LinearLayout headerLayout, LinearLayout contentLayout, RelativeLayout footerLayout,
      TextView titleText, TextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.inputField = inputField;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @NonNull
  public static ToolbarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when none was set, and that null is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with root null its root gets no
    // parent layout params.
    return (ToolbarEditBinding)ViewDataBinding.<ToolbarEditBinding>inflateInternal(inflater, R.layout.dialog_submit_number, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a view hierarchy before the dialog
    // content shows.
    return (ToolbarEditBinding)ViewDataBinding.<ToolbarEditBinding>inflateInternal(inflater, R.layout.dialog_submit_number, null, false, component);
  }

  @Deprecated
  public static ToolbarEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists; it should be the root of dialog_submit_number, since
    // that id drives the lookup.
    return (ToolbarEditBinding)bind(component, view, R.layout.dialog_submit_number);
  }
}
