/*
 * Holds final references to a RelativeLayout root, an ImageView and two TextViews from the
 * activity_user_invitation layout, and declares no bindable variables. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, then casts the
 * result. The object returned must therefore be an instance of a subclass of this type. The
 * overloads without a component use DataBindingUtil's default component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;
import com.vellano.vellano.R;

public abstract class ImageTextRowBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView valueView;
  public ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView iconView, TextView nameView, TextView valueView) {
    // The four view references are stored once and never reassigned; the local-field count goes to
    // the superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.nameView = nameView;
    this.valueView = valueView;
  }
  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view joins root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ImageTextRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_invitation, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent gives the inflated view no parent layout parameters and leaves it unattached.
    return (ImageTextRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_invitation, null, false, bindingComponent);
  }
  public static ImageTextRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ImageTextRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from activity_user_invitation.
    return (ImageTextRowBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_user_invitation);
  }
}
