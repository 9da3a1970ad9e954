/*
 * Abstract base for the action-button bar: it keeps the button and the two text views that a
 * subclass constructor passes in. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with one fixed layout resource. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Which concrete subclass is returned is decided by the
 * framework's mapping from layouts to bindings.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import app.R;

import com.developit.lib.widget.ImageTextView;

public abstract class ImageButtonBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ImageTextView primaryText;

  @NonNull
  public final ImageTextView secondaryText;

  public ImageButtonBarBinding(Object bindingComponent, View root_, int localFieldCount
    , ImageButton actionButton
    , ImageTextView primaryText
    , ImageTextView secondaryText
  ) {
    // localFieldCount is the number of observable fields the subclass watches;
    // ImageActionBarBinding passes 0.
    super(bindingComponent, root_, localFieldCount);
    this.actionButton = actionButton;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static ImageButtonBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so root and attachToRoot
    // mean what they mean for LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ImageButtonBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageButtonBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal is generic, so its result needs no cast.
    return ViewDataBinding.inflateInternal(inflater, app.R.layout.layout_question_answer_dialog,root, attachToRoot, component);
  }

  @NonNull
  public static ImageButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.inflateInternal(inflater, app.R.layout.layout_question_answer_dialog, null, false, component);
  }

  @Deprecated
  public static ImageButtonBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast fails with ClassCastException if the
    // framework returns another binding type.
    return (ImageButtonBarBinding)bind(component, view, R.layout.layout_question_answer_dialog);
  }
}
