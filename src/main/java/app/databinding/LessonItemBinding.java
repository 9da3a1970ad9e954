/*
 * Abstract binding for a lesson list item. It holds four view references and a bindable
 * LessonBean; the concrete subclass supplies setLesson. Each factory method inflates or binds the
 * item layout through ViewDataBinding, using either the component the caller passes or the default
 * one, and casts the result to this type. Callers should use inflate when they need a new item and
 * bind when the view already exists.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;

import com.developit.lib.widget.QMUIFloatLayout;
import com.vellano.vellano.ui.lesson.model.LessonBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LessonItemBinding extends ViewDataBinding {

  @NonNull
  public final QMUIFloatLayout tagLayout;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the current lesson; getLesson returns it unchanged, which is null until a lesson is
   * assigned.
   */
  @Bindable
  public LessonBean lesson;

  public LessonItemBinding(Object bindingComponent, View root_, int localFieldCount
    , QMUIFloatLayout tagLayout
    , RoundedImageView coverImage
    , LinearLayout infoLayout
    , TextView titleText
  ) {
    // The subclass decides localFieldCount, which is the number of observable fields it tracks.
    super(bindingComponent, root_, localFieldCount);
    this.tagLayout = tagLayout;
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
  }

  @Nullable
  public LessonBean getLesson() {
    return lesson;
  }

  /**
   * Abstract: the concrete subclass decides how the lesson reaches the views and whether a rebind
   * is requested.
   */
  public abstract void setLesson(@Nullable LessonBean lesson);

  @Deprecated
  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout maps to a binding that is not a
    // LessonItemBinding.
    return (LessonItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is not in any view tree yet.
    return (LessonItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_lesson, null, false, component);
  }

  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from the item layout instead of creating a new one.
    return (LessonItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_lesson);
  }

  /**
   * Uses the default component, the same one the no-component inflate overloads use.
   */
  public static LessonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
