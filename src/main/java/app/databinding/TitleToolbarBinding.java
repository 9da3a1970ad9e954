/*
 * Declares the typed views of the title_toolbar layout and a bindable title string.
 * TitleToolbarBindingImpl fills the six view fields from its bindings array. It also implements
 * setTitle, which stores the title and schedules a rebind that writes it to titleText. Including
 * screens such as the identity verification binding set the title through this abstract type.
 * Direct callers use the inflate and bind overloads, which all end in ViewDataBinding with the
 * title_toolbar layout id.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the title toolbar (layout title_toolbar) plus a bindable title. The screens that include
 * it set the title; BaseActivity.showStateView finds the same views by id through JumpBannerViews.
 */
public abstract class TitleToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton coverImage;

  @NonNull
  public final ImageButton iconButton;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView titleText;

  /**
   * setTitle in the concrete binding writes this field and marks it dirty, so assigning the field
   * directly changes what getTitle returns but schedules no rebind of titleText.
   */
  @Bindable
  public String title;

  /**
   * Order matters: the Impl passes cover, icon, primary and secondary from slots 2 to 5, then the
   * root layout from slot 0 and the title text from slot 1.
   */
  public TitleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton coverImage, ImageButton iconButton, Button primaryButton,
      Button secondaryButton, RelativeLayout toolbarLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.iconButton = iconButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the call ends in the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TitleToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the last stored value, which is null before any setTitle call.
   */
  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Implemented by the concrete binding, which shows the value in titleText on the next rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Deprecated
  @NonNull
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the toolbar is added to root during inflation.
    return (TitleToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.title_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the returned root.
    return (TitleToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.title_toolbar, null, false, component);
  }

  @Deprecated
  public static TitleToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of title_toolbar, tagged layout/title_toolbar_0.
    return (TitleToolbarBinding)ViewDataBinding.bind(component, view, R.layout.title_toolbar);
  }
}
