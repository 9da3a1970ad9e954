/*
 * Abstract binding for the activity_web layout, holding a progress bar, a nested title toolbar
 * binding and a BridgeWebView, plus one bindable URL string that a concrete subclass sets through
 * setUrl. The inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given and pass the activity_web resource to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TitleToolbarBinding titleBar;
    @NonNull
    public final com.github.lzyzsd.jsbridge.BridgeWebView webView;
    @Bindable
    public String mUrl;
    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar loadingBar
        , TitleToolbarBinding titleBar
        , com.github.lzyzsd.jsbridge.BridgeWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingBar = loadingBar;
        this.titleBar = titleBar;
        // Registers titleBar as nested in this binding, with this binding as its container.
        setContainedBinding(this.titleBar);
        this.webView = webView;
    }

    /**
     * Abstract: each subclass decides whether setting the URL marks anything for rebinding.
     */
    public abstract void setUrl(@Nullable String url);
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot is passed through, so with true the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, bindingComponent);
    }
    public static WebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WebViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WebViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_web);
    }
    @Nullable
    public String getUrl() {
        return mUrl;
    }

}
