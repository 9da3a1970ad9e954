/*
 * Two separate steps prepare a WebView: setupWebView applies the settings and routes page and
 * download events to a WebViewListener, and registerJsHandlers exposes a JsHandlers object to page
 * scripts. Every event, whether it comes from the WebView or from a script, ends in the same
 * listener, and script calls are moved onto the UI thread first.
 */
package webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up the app's H5 pages: settings, page and download events to the screen's listener, and
 * the JS handlers through which a page sets the title, calls the app, or closes itself.
 */
public class WebViewHelper {

    /**
     * Name of the object the pages call the app through, e.g. window.android.close().
     */
    public static final String JS_OBJECT = "android";

    public static void setupWebView(Activity activity, WebView webView, WebViewListener listener) {
        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage are turned on for the pages' own code; wide viewport with
        // overview mode fits the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        String userAgent = listener.getCustomUserAgent();
        if (userAgent != null) {
            // The custom part is appended to the default agent string, so the page still sees the
            // standard WebView agent; with null, the default is kept.
            settings.setUserAgentString(settings.getUserAgentString() + " " + userAgent);
        }
        webView.setWebViewClient(new ListenerClient(listener));
        // The WebView does not handle downloads itself; every download request goes to the
        // listener.
        webView.setDownloadListener(listener::onDownloadStart);
    }

    public static void registerJsHandlers(Activity activity, WebView webView, WebViewListener listener) {
        // Scripts can see the object only in pages loaded after this call, so it should be
        // registered before the page is loaded.
        webView.addJavascriptInterface(new JsHandlers(activity, listener), JS_OBJECT);
    }

    /**
     * Hands the page events to the listener.
     */
    public static class ListenerClient extends WebViewClient {
        public final WebViewListener listener;

        public ListenerClient(WebViewListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true keeps the WebView from loading the URL itself and leaves the URL to
            // the listener.
            return listener.shouldOverrideUrl(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // In each of these events the default handling runs before the listener.
            super.onPageStarted(view, url, favicon);
            listener.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            listener.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            listener.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * What the pages may call. JS calls arrive on a background thread, so each is passed on on the
     * activity's main thread.
     */
    public static class JsHandlers {
        public final Activity activity;
        public final WebViewListener listener;

        public JsHandlers(Activity activity, WebViewListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        @JavascriptInterface
        public void setTitle(final String title) {
            activity.runOnUiThread(() -> listener.setTitle(title));
        }

        @JavascriptInterface
        public void call(final String content) {
            activity.runOnUiThread(() -> listener.onJsCall(content));
        }

        @JavascriptInterface
        public void close() {
            activity.runOnUiThread(listener::onClose);
        }
    }

    /**
     * The screen showing the page.
     */
    public interface WebViewListener {
        void onReceivedTitle(WebView view, String title);

        void setTitle(String title);

        void onJsCall(String content);

        void onClose();

        void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);

        boolean shouldOverrideUrl(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onProgressChanged(WebView view, int newProgress);

        String getCustomUserAgent();
    }
}
