/*
 * Abstract binding for an item in a recent-session list. It holds seven view references (two
 * images, two layouts and three text views) and five bindable values: title, summary, selected,
 * badge and subtitle. Each value has a getter here and an abstract setter that the concrete
 * subclass implements. Static factories inflate or bind one fixed layout through ViewDataBinding,
 * using the default component when the caller gives none.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.R;

public abstract class UserInfoBinding3 extends ViewDataBinding {

  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final ImageView trailingImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView summaryText;

  /**
   * The four String values read null and selected reads false until their setters assign them.
   */
  @Bindable
  public String title;
  @Bindable
  public String summary;
  @Bindable
  public boolean selected;
  /**
   * The badge is a String, so any number it shows must be formatted by the caller first.
   */
  @Bindable
  public String badge;
  @Bindable
  public String subtitle;

  public UserInfoBinding3(Object bindingComponent, View root_, int localFieldCount, ImageView leadingImage, ImageView trailingImage,
      LinearLayout infoLayout, RelativeLayout footerLayout, TextView titleText, TextView subtitleText,
      TextView summaryText) {
    // The subclass passes localFieldCount, the number of observable fields the base class tracks.
    super(bindingComponent, root_, localFieldCount);
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.infoLayout = infoLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
  }

  @NonNull
  public static UserInfoBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static UserInfoBinding3 bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Abstract, as is every setter below; the subclass decides how each value reaches the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSummary() {
    return summary;
  }

  public abstract void setSummary(@Nullable String summary);

  /**
   * Follows the isX form because the value is a boolean.
   */
  public boolean isSelected() {
    return selected;
  }

  public abstract void setSelected(boolean selected);

  @Nullable
  public String getBadge() {
    return badge;
  }

  public abstract void setBadge(@Nullable String badge);

  @Deprecated
  @NonNull
  public static UserInfoBinding3 inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal is generic, so its result is returned with no explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_im_recent_session_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserInfoBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a view
    // tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_im_recent_session_list, null, false, component);
  }

  @Deprecated
  public static UserInfoBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind resolves to ViewDataBinding's static three-argument bind, because this
    // class declares only one-argument and two-argument versions.
    return (UserInfoBinding3)bind(component, view, R.layout.item_im_recent_session_list);
  }
}
