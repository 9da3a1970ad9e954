/*
 * Abstract binding whose one exposed view is a FrameLayout. Its static factories inflate or bind
 * one layout through ViewDataBinding and cast the result to this type, so that layout must map to
 * a subclass of it.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class ContentFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Subclasses pass in the FrameLayout taken from their mapped slots; _localFieldCount sets how
   * many observed fields the framework tracks.
   */
  public ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil.getDefaultComponent() as the component and delegate to the deprecated
    // forms, so every entry point reaches the same layout constant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root comes back detached, and its own layout parameters from the
   * file are not applied.
   */
  @NonNull
  public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating a new one.
   */
  public static ContentFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the new view is added to root only when attachToRoot is
    // true.
    return (ContentFrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_followed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout constant with null parent and no attach.
    return (ContentFrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_followed, null, false, component);
  }

  @Deprecated
  public static ContentFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree against the same layout constant that inflate uses.
    return (ContentFrameBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_followed);
  }
}
