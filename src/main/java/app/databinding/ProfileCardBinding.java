/*
 * Exposes the views of R.layout.activity_im as public final fields and carries two bindable string
 * variables, name and description. The views arrive through the constructor from a concrete
 * subclass. The variables are read through plain getters, while their setters are abstract, so the
 * subclass decides how a new value reaches the views. Static inflate and bind overloads without a
 * component substitute DataBindingUtil's default component and delegate to the deprecated
 * overloads, which do the inflation or binding.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @Bindable
  public String name;

  @Bindable
  public String description;

  public ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ImageButton backButton, ImageButton moreButton,
      LinearLayout actionLayout, RelativeLayout headerLayout, RelativeLayout bodyLayout,
      TextView nameText, TextView subtitleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.actionLayout = actionLayout;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating keeps the layout id in one place: only the deprecated overloads pass
    // R.layout.activity_im.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getName() {
    // Returns the field as last stored, which is null before any setName call.
    return name;
  }

  /**
   * Null is an allowed value; the implementing class is responsible for storing it and updating
   * the views.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getDescription() {
    return description;
  }

  public abstract void setDescription(@Nullable String description);

  @Deprecated
  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfileCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_im, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the inflated tree comes back detached.
    return (ProfileCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_im, null, false, component);
  }

  @Deprecated
  public static ProfileCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileCardBinding)ViewDataBinding.bind(component, view, R.layout.activity_im);
  }
}
