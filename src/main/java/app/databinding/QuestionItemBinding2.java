/*
 * Describes the views of R.layout.layout_item_answer_wait, namely a LinearLayout container and
 * three TextViews, plus one bindable QuestionModel variable. The concrete subclass passes the
 * views to the constructor and implements setQuestion, while getQuestion reads the shared field
 * directly. Inflate and bind overloads without a component use DataBindingUtil's default component
 * and forward to the deprecated overloads, which name the layout id and cast the result.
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

import com.vellano.vellano.ui.question.model.QuestionModel;

public abstract class QuestionItemBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * Stays null until a model is stored; getQuestion returns whatever is held here.
   */
  @Bindable
  public QuestionModel question;

  public QuestionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView nameText, TextView contentText, TextView timeText) {
    // _localFieldCount lets ViewDataBinding size the listeners it keeps for observable fields of
    // the concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @NonNull
  public static QuestionItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static QuestionItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public QuestionModel getQuestion() {
    return question;
  }

  /**
   * Null is a legal argument, so implementations must cope with having no model.
   */
  public abstract void setQuestion(@Nullable QuestionModel question);

  @Deprecated
  @NonNull
  public static QuestionItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root becomes the parent of the inflated tree; with false, only its
    // layout parameters are used.
    return (QuestionItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_answer_wait, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QuestionItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_answer_wait, null, false, component);
  }

  @Deprecated
  public static QuestionItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view does not inflate anything; the view should be the root of
    // layout_item_answer_wait, or the cast may fail.
    return (QuestionItemBinding2)ViewDataBinding.bind(component, view, R.layout.layout_item_answer_wait);
  }
}
