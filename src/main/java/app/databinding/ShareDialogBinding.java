/*
 * Exposes two Buttons, two ImageButtons, a RelativeLayout and a TextView of
 * R.layout.title_toolbar_new, together with three bindable variables: a Drawable icon and the
 * title and subtitle strings. The constructor stores the views handed over by a concrete subclass.
 * Each variable has a getter that reads its field and an abstract setter that the subclass
 * implements. Inflate and bind overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which alone name the layout id.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final TextView messageText;

  /**
   * All three bindable variables start null, and the getters return them unchanged, so callers
   * must allow null.
   */
  @Bindable
  public Drawable icon;

  @Bindable
  public String title;

  @Bindable
  public String subtitle;

  public ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, ImageButton closeButton,
      ImageButton shareButton, RelativeLayout dialogLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.dialogLayout = dialogLayout;
    this.messageText = messageText;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Drawable getIcon() {
    return icon;
  }

  /**
   * How a new icon reaches the views is left to the concrete binding; null is accepted.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Same contract as setIcon: the subclass stores the string and decides what the views show.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Deprecated
  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShareDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.title_toolbar_new, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attach.
    return (ShareDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.title_toolbar_new, null, false, component);
  }

  @Deprecated
  public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps R.layout.title_toolbar_new to a ShareDialogBinding
    // subclass; otherwise a ClassCastException follows.
    return (ShareDialogBinding)ViewDataBinding.bind(component, view, R.layout.title_toolbar_new);
  }
}
