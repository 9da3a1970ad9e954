/*
 * Exposes the nine views of one layout (avatar, chronometer, media views, expandable text, action
 * row, list and divider) along with two bindable values: an expanded flag and a UserMediaInfo. The
 * getters read the stored fields directly, while the setters are abstract and left to a subclass.
 * Inflate and bind overloads without a component supply DataBindingUtil's default component. They
 * delegate to deprecated overloads, which inflate or bind the layout through ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.vellano.vellano.ui.home.model.UserMediaInfo;
import com.vellano.vellano.widget.multiImage.MultiImageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class MediaItemBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final MultiImageView contentMultiImage;

  @NonNull
  public final GifImageView contentVideo;

  @NonNull
  public final ExpandableTextView descText;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Defaults to false, so getExpanded returns false until a value is assigned.
   */
  @Bindable
  public boolean mExpanded;

  /**
   * Null until assigned, and getMediaInfo returns it without a check, so callers must handle null.
   */
  @Bindable
  public UserMediaInfo mMediaInfo;

  /**
   * The parameters come in a different order from the field declarations. Each is assigned by
   * name, so a subclass must pass its views in exactly this parameter order.
   */
  public MediaItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView contentVideo, ImageView avatar, MultiImageView contentMultiImage,
      RelativeLayout contentLayout, LinearLayout actionLayout, RecyclerView recyclerView,
      View divider, ExpandableTextView descText, Chronometer chronometer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.avatar = avatar;
    this.chronometer = chronometer;
    this.contentLayout = contentLayout;
    this.contentMultiImage = contentMultiImage;
    this.contentVideo = contentVideo;
    this.descText = descText;
    this.divider = divider;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MediaItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MediaItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public boolean getExpanded() {
    return mExpanded;
  }

  @Nullable
  public UserMediaInfo getMediaInfo() {
    return mMediaInfo;
  }

  public abstract void setExpanded(boolean expanded);

  public abstract void setMediaInfo(@Nullable UserMediaInfo mediaInfo);

  @Deprecated
  @NonNull
  public static MediaItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters but the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_pic_text, root, attachToRoot, component);
  }

  @NonNull
  public static MediaItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediaItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view has no parent layout parameters until it is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_pic_text, null, false, component);
  }

  @Deprecated
  public static MediaItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding registered for view's layout is not a
    // MediaItemBinding2.
    return (MediaItemBinding2)ViewDataBinding.bind(component, view, R.layout.layout_comment_pic_text);
  }
}
