/*
 * Steers navigation in the pay pages' WebView. http and https links stay in the page, while any
 * other scheme is opened as an ACTION_VIEW intent for whichever app handles it. When a page
 * finishes, its title is passed to NativeWebActivity.
 */
package app.web.client;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vellano.vellano.ui.web.NativeWebActivity;

/**
 * Web client of the pay pages: web links load in the page; any other scheme (the pay apps'
 * weixin://, alipays:// …) is handed to the app that handles it. The page's title goes to the
 * screen once loaded.
 */
public class UrlInterceptClient extends WebViewClient {

    public final NativeWebActivity activity;

    public UrlInterceptClient(NativeWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Returning false lets the WebView load the link itself.
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        // Returns true even when no app was found, so the WebView never tries to load a scheme it
        // cannot show.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Read once the page has finished, when the document title is known.
        activity.onReceivedTitle(view, view.getTitle());
    }
}
