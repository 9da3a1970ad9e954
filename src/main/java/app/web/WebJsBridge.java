/*
 * Methods that JavaScript in a WebView page can call to go back or leave the web screen.
 * backKeydown steps back in the WebView history, or finishes the activity when there is nothing to
 * go back to. gotoapp reads an action from ReturnRoute and either just finishes or launches that
 * action first.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.util.Patterns;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.route.ReturnRoute;

public class WebJsBridge {
    public Activity activity;
    public WebView webView;

    public WebJsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void release() {

    }

    @JavascriptInterface
    public void backKeydown(){
        // The page calls this on the bridge thread; the WebView is only used on the UI thread.
        activity.runOnUiThread(() -> {
            if(webView.canGoBack()){
                webView.goBack();
            }else {
                activity.finish();
            }
        });
    }

    @JavascriptInterface
    public void back_mtch(){
        activity.finish();
    }

    @JavascriptInterface
    public void gotoapp(){
        String path = ReturnRoute.getAction();
        Log.e("gotoapp Activity", path);
        if(path.equals("")){
            activity.finish();
        }else if(Patterns.WEB_URL.matcher(path).matches()){
            activity.finish();
        }else if(path.startsWith("file://")){
            activity.finish();
        }else {
            Intent i = new Intent(path);
            activity.startActivity(i);
            activity.finish();
        }
    }
}
