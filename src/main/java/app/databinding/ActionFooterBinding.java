package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.R;

/**
 * Typed holder for the five views of R.layout.action_footer. Each field is final and is set once
 * by the constructor.
 */
public abstract class ActionFooterBinding extends ViewDataBinding {
  @annotation.NonNull
  public final Button confirmButton;
  @annotation.NonNull
  public final LinearLayout container;
  @annotation.NonNull
  public final ImageTextView iconText;
  @annotation.NonNull
  public final TextView titleText;
  @annotation.NonNull
  public final TextView subtitleText;

  public ActionFooterBinding(Object bindingComponent, View root, int localFieldCount,
      Button confirmButton, LinearLayout container, ImageTextView iconText, TextView titleText,
      TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.container = container;
    this.iconText = iconText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is already
   * added to root when the binding is returned.
   */
  @annotation.NonNull
  public static ActionFooterBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, binding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be inflated from R.layout.action_footer, or the bind lookup fails.
   */
  public static ActionFooterBinding bindView(@annotation.NonNull View view) {
    return bindView(view, binding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static ActionFooterBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object bindingComponent) {
    // The cast holds only while R.layout.action_footer is bound to this class.
    return (ActionFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.action_footer, root, attachToRoot, bindingComponent);
  }

  @annotation.NonNull
  public static ActionFooterBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, binding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static ActionFooterBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object bindingComponent) {
    // With no parent, the layout_* attributes on the layout's outer view are not applied until the
    // caller adds it somewhere.
    return (ActionFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.action_footer, null, false, bindingComponent);
  }

  @Deprecated
  public static ActionFooterBinding bindView(@annotation.NonNull View view,
      @annotation.Nullable Object bindingComponent) {
    return (ActionFooterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.action_footer);
  }
}
