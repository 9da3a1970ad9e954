/*
 * Holds the views of one inflated layout as final fields and offers static entry points that
 * either inflate that layout or wrap a view already inflated from it. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and passes it
 * to the deprecated overload that takes one. That overload calls into ViewDataBinding with the
 * layout id. The object returned is a concrete subclass, since this class is abstract.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellano.vellano.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract binding for R.layout.layout_buddhist_home: a rounded image, two rows, a badge container and two text
 * views. It declares no bindable variables.
 */
public abstract class AvatarBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView detailView;

  /**
   * Subclasses pass views they have already found in the layout. Each is stored once and never
   * reassigned, and the local field count goes unchanged to ViewDataBinding.
   */
  public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       RoundedImageView avatar, LinearLayout nameRow, LinearLayout infoRow,
                       RelativeLayout badgeLayout, TextView nameView, TextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameRow = nameRow;
    this.infoRow = infoRow;
    this.badgeLayout = badgeLayout;
    this.nameView = nameView;
    this.detailView = detailView;
  }

  /**
   * @return The data binding.
   */
  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @Deprecated
  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<AvatarBinding>inflateInternal(inflater, R.layout.layout_buddhist_home, null, false, component);
  }

  /**
   * @return The data binding.
   */
  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @Deprecated
  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params; with attachToRoot true, the inflated view is
    // also added to root, following LayoutInflater rules.
    return ViewDataBinding.<AvatarBinding>inflateInternal(inflater, R.layout.layout_buddhist_home, root, attachToRoot, component);
  }

  /**
   * @return The data binding.
   */
  public static AvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @Deprecated
  public static AvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.layout_buddhist_home.
    return (AvatarBinding) ViewDataBinding.bind(component, view, R.layout.layout_buddhist_home);
  }
}
