/*
 * Abstract binding for a web page screen: a ProgressBar, a BridgeWebView and an included
 * ShareDialogBinding named toolbar, plus a bindable String in mText. The constructor registers the
 * included binding as contained, subclasses implement setText, and the static factories inflate or
 * bind one layout and cast the result to this type.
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
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class WebViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is an included binding, not a view; its view is reached through getRoot().
   */
  @NonNull
  public final ShareDialogBinding toolbar;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Starts null; getText returns it unchanged.
   */
  @Bindable
  public String mText;

  public WebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ShareDialogBinding toolbar, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    // Once contained, rebind requests from the toolbar binding are sent up to this binding.
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Subclasses provide the body and decide whether mText is written.
   */
  public abstract void setText(@Nullable String Text);

  @NonNull
  public static WebViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WebViewBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new view to root only when attachToRoot is true.
    return (WebViewBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached form: null parent and no attach.
    return (WebViewBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_book, null, false, component);
  }

  @Deprecated
  public static WebViewBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of this layout.
    return (WebViewBaseBinding)ViewDataBinding.bind(component, view, R.layout.activity_web_book);
  }
}
