/*
 * Sends the messages of JavaScript dialogs raised in a WebView to the error log under WebLog's
 * tag. Alerts are logged and dismissed with no UI shown, while confirm and prompt dialogs are
 * logged and then passed on to the default WebChromeClient handling.
 */
package app.core;

import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class AlertLoggingChromeClient extends WebChromeClient {
    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             final JsResult result) {
        Log.e(WebLog.getTag(), "onJsAlert " + message);
        // Confirming and then returning true marks the alert as handled, so the page's script
        // resumes at once and no dialog appears.
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        Log.e(WebLog.getTag(), "onJsConfirm " + message);
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Only the page URL is logged for prompts, not the prompt message.
        Log.e(WebLog.getTag(), "onJsPrompt " + url);
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}
