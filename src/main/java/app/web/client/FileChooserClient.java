/*
 * Relays a WebView's page events to the screen's WebViewListener and serves file inputs on the
 * page. onShowFileChooser keeps the page's callback in filePathCallback and starts the chooser
 * activity. The screen's activity result must then reach handleActivityResult, which answers the
 * page and clears the field, so only one chooser is pending at a time.
 */
package app.web.client;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import webview.WebViewHelper;

/**
 * Chrome client of the H5 screens: passes progress and titles to the screen, and lets a page's
 * file input pick a file. The screen hands its activity results to handleActivityResult.
 */
public class FileChooserClient extends WebChromeClient {

    /**
     * The request code the H5 screens reserve for the file chooser.
     */
    public static final int REQUEST_FILE_CHOOSER = 100001;

    public final Activity activity;
    public final WebViewHelper.WebViewListener listener;
    /**
     * The page's pending answer, or null when no chooser is open; each callback is answered once.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public FileChooserClient(Activity activity, WebView webView, WebViewHelper.WebViewListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The listener is called without a null check, so it must be set.
        listener.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        listener.onReceivedTitle(view, title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // A chooser still open is answered with nothing before the new one starts.
        if (filePathCallback != null) {
            // Answering null tells the page that the earlier pick came to nothing.
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = callback;
        try {
            // createIntent builds the chooser from the page's accepted types and its multiple-file
            // setting.
            activity.startActivityForResult(params.createIntent(), REQUEST_FILE_CHOOSER);
        } catch (ActivityNotFoundException e) {
            filePathCallback = null;
            // When no app can pick files, the callback is dropped, and returning false leaves the
            // request to the WebView's default handling.
            return false;
        }
        // Returning true tells the WebView the callback will be answered, which
        // handleActivityResult does.
        return true;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        // parseResult gives null when the pick was canceled or returned no data, which the page
        // reads as no file chosen.
        filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        // Cleared so that a late or repeated result with the same code is not sent to an already
        // answered callback.
        filePathCallback = null;
    }
}
