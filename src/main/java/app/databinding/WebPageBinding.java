/*
 * Abstract binding for a screen built around a WebView, with a bindable url string.
 * WebToolbarBinding implements setUrl and forwards the url to its toolbar. Static factories
 * inflate or bind one fixed layout through ViewDataBinding and cast the result to this type, using
 * the default component when the caller gives none.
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
import android.webkit.WebView;

import app.R;

public abstract class WebPageBinding extends ViewDataBinding {

  @NonNull
  public final WebView webView;

  /**
   * The subclass's setUrl writes this field; getUrl returns it, and it is null until set.
   */
  @Bindable
  public String url;

  public WebPageBinding(Object bindingComponent, View root_, int localFieldCount, WebView webView) {
    // The subclass passes 0 for localFieldCount, so no observable fields are tracked.
    super(bindingComponent, root_, localFieldCount);
    this.webView = webView;
  }

  @Nullable
  public String getUrl() {
    return url;
  }

  /**
   * Abstract: WebToolbarBinding's version also marks the binding dirty and notifies listeners.
   */
  public abstract void setUrl(@Nullable String url);

  @Deprecated
  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout maps to another binding type.
    return (WebPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_native, root, attachToRoot, component);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching, so the root has to be added by the caller.
    return (WebPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_native, null, false, component);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating a new one.
    return (WebPageBinding)ViewDataBinding.bind(component, view, R.layout.activity_web_native);
  }

  public static WebPageBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
