/*
 * Forwards WebView loading progress and page title changes to a WebViewHelper listener, after the
 * base WebChromeClient handling has run. A null listener is allowed, and the events are then
 * dropped.
 */
package app.common;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import webview.WebViewHelper;

/**
 * WebChromeClient适配器，监听WebView的进度和标题变化，并转发给监听器。
 */
public final class WebChromeClientAdapter extends WebChromeClient {

    public final WebViewHelper.WebViewListener listener;

    public WebChromeClientAdapter(WebViewHelper.WebViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (listener != null) {
            listener.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title){
        super.onReceivedTitle(view, title);
        if (listener != null) {
            listener.onReceivedTitle(view, title);
        }
    }

}
