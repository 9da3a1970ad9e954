/*
 * Abstract binding base for a web page screen. It holds a progress bar, a bridge web view, the
 * binding of an included toolbar layout and a bindable title, which a generated subclass applies
 * through setTitle. The static inflate and bind overloads lead to ViewDataBinding calls with one
 * R.layout constant, the short forms supplying DataBindingUtil's default component.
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

import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class WebViewBinding3 extends ViewDataBinding {

    @Bindable
    public String mTitle;


    @NonNull
    public final ProgressBar progressBar;

    /**
     * This is the included toolbar's own binding object rather than a View, so its views are
     * reached through this binding's fields.
     */
    @NonNull
    public final ShareDialogBinding toolbar;

    @NonNull
    public final BridgeWebView webView;

    public WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                           ProgressBar progressBar,
                           ShareDialogBinding toolbar,
                           BridgeWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        // Registers the toolbar as a child binding so its rebinds are driven from this one; this
        // has to follow the assignment or it would receive null.
        setContainedBinding(this.toolbar);
        this.webView = webView;
    }

    @NonNull
    public static WebViewBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String TitleValue);

    @Deprecated
    @NonNull
    public static WebViewBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned view stays
        // detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_new, root, attachToRoot, component);
    }

    @NonNull
    public static WebViewBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebViewBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_new, null, false, component);
    }

    @Deprecated
    public static WebViewBinding3 bind(@NonNull View view, @Nullable Object component) {
        // The library call checks the view against this layout id, and the cast narrows the result
        // to this type.
        return (WebViewBinding3) bind(component, view, R.layout.activity_web_new);
    }
}
