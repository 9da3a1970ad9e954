package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.vellano.vellano.R;

/**
 * Abstract binding for R.layout.layout_item_invite_reply that exposes its single button. It declares no bindable
 * variables.
 */
public abstract class ButtonBinding extends ViewDataBinding {

  @NonNull
  public final Button button;

  public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * @return The data binding.
   */
  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. Every inflate path ends in the component overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @Deprecated
  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable Object component) {
    // Inflated without a parent and not attached. The caller adds the root to a container.
    return ViewDataBinding.<ButtonBinding>inflateInternal(inflater, R.layout.layout_item_invite_reply, null, false, component);
  }

  /**
   * @return The data binding.
   */
  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @Deprecated
  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ButtonBinding>inflateInternal(inflater, R.layout.layout_item_invite_reply, root, attachToRoot, component);
  }

  /**
   * @return The data binding.
   */
  public static ButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @Deprecated
  public static ButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.layout_item_invite_reply.
    return (ButtonBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_invite_reply);
  }
}
