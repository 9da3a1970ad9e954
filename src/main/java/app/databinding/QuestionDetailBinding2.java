/*
 * Declares the views of a question layout as final fields, plus the question model the layout
 * binds to. setQuestion is abstract, so the concrete subclass decides how a new model reaches the
 * views, while getQuestion only reads mQuestion. The static inflate and bind overloads fill in
 * DataBindingUtil's default component and funnel into the component-taking overloads, which name
 * R.layout.layout_item_question and cast the resulting binding to this type.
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
import android.widget.TextView;

import com.vellano.vellano.ui.question.model.QuestionModel;
import com.vellano.vellano.widget.MediumBoldTextView;

public abstract class QuestionDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MediumBoldTextView titleText;

  @Bindable
  public QuestionModel mQuestion;

  /**
   * Called by a subclass with views already located in the inflated tree; each one is stored once
   * and never replaced.
   */
  public QuestionDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView avatarImage, LinearLayout leftLayout,
      LinearLayout rightLayout, TextView nameText, TextView timeText, TextView contentText,
      TextView statusText, MediumBoldTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  /**
   * Abstract, so the subclass created for the layout defines what storing a question does and
   * which views it refreshes.
   */
  public abstract void setQuestion(@Nullable QuestionModel question);

  @Nullable
  public QuestionModel getQuestion() {
    // Returns the field directly, which is null until something assigns it.
    return mQuestion;
  }

  @NonNull
  public static QuestionDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when none was set, and that null is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static QuestionDetailBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with root null the layout's
    // root gets no parent layout params.
    return (QuestionDetailBinding2)ViewDataBinding.<QuestionDetailBinding2>inflateInternal(inflater, R.layout.layout_item_question, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return (QuestionDetailBinding2)ViewDataBinding.<QuestionDetailBinding2>inflateInternal(inflater, R.layout.layout_item_question, null, false, component);
  }

  @Deprecated
  public static QuestionDetailBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating it; the view should be the root of
    // layout_item_question, since that id drives the lookup.
    return (QuestionDetailBinding2)bind(component, view, R.layout.layout_item_question);
  }
}
