/*
 * Keeps one WebView for the whole process in a static field: init builds it from the given
 * Context, and getWebView returns that same object until init runs again. Callers must check for
 * null, because the field is null both before init and after a failed create.
 */
package core;

import android.content.Context;
import android.util.AndroidRuntimeException;
import android.webkit.WebView;

/**
 * Holds one WebView made at start-up, so that a page can be loaded ahead of its use. Where the
 * device has no usable WebView, init leaves it null.
 */
public class WebViewManager {
    public static WebView webView;

    public static void init(Context context) {
        try {
            webView = new WebView(context);
        } catch (AndroidRuntimeException e) {
            webView = null;
        }
    }

    public static WebView getWebView() {
        return webView;
    }
}
