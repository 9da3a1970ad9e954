/*
 * Wraps one inflated layout that holds a FrameLayout and carries a bindable content string. Static
 * overloads either inflate the layout or bind an existing view. Those without a component use
 * DataBindingUtil's default and forward to the deprecated ones, which pass the layout id to
 * ViewDataBinding. getContent reads the field directly, while writing it is left to a subclass
 * through setContent.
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

import com.vellano.vellano.R;

/**
 * Abstract binding for R.layout.activity_my_message with one FrameLayout and one bindable content string.
 */
public abstract class FrameBinding extends ViewDataBinding {

  /**
   * Null until a subclass's setContent stores a value; getContent returns it as is.
   */
  @Bindable
  public String mContent;

  @NonNull
  public final FrameLayout frame;

  /**
   * The FrameLayout comes from a subclass that has already found it in the layout.
   */
  public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }

  /**
   * @return The data binding.
   */
  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @Deprecated
  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater,
                                     @Nullable Object component) {
    // Detached inflation: no parent view and not attached.
    return ViewDataBinding.<FrameBinding>inflateInternal(inflater, R.layout.activity_my_message, null, false, component);
  }

  /**
   * @return The data binding.
   */
  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater,
                                     @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @Deprecated
  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater,
                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrameBinding>inflateInternal(inflater, R.layout.activity_my_message, root, attachToRoot, component);
  }

  /**
   * @return The data binding.
   */
  public static FrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @Deprecated
  public static FrameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.activity_my_message.
    return (FrameBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_message);
  }

  /**
   * @return content
   */
  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * Abstract, so the subclass decides whether a new value also marks views dirty and schedules a
   * rebind.
   */
  public abstract void setContent(@Nullable String content);

}
