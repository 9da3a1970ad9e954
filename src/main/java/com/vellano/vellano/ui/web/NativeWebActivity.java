/*
 * Shows a web page in a WebView, loaded from either a URL or an HTML string passed as intent
 * extras. The activity finishes at once if both are empty. If the URL starts with the app's own
 * scheme, it is handed to SchemeManager and the activity also finishes. Otherwise the page loads
 * with JavaScript on, using a UrlInterceptClient and a fixed Referer header. Of the
 * WebViewHelper.WebViewListener callbacks, only title, close and download do anything. The
 * lifecycle methods pass pause and resume on to the WebView and destroy it when the activity is
 * torn down.
 */
package com.vellano.vellano.ui.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import app.core.SchemeManager;
import app.databinding.WebPageBinding;
import app.net.StringUtils;
import app.web.client.UrlInterceptClient;
import webview.WebViewHelper;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

import android.databinding.DataBindingUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 混合加载，html5
 */
public class NativeWebActivity extends BaseActivity implements WebViewHelper.WebViewListener {

    /* 跳转链接标题 */
    public static final String EXTRA_TITLE = "JUMP_WEB_VIEW_TITLE";

    /* 跳转链接 */
    public static final String EXTRA_URL = "JUMP_WEB_VIEW_URL";

    /**
     * Raw HTML to display; it is only used when EXTRA_URL is empty.
     */
    public static final String EXTRA_STR_DATA = "JUMP_WEB_VIEW_STR_DATA";

    public static final String PLATFORM_WEIXIN = "WEIXIN";

    /* 基础url */
    public static final String BASE_URL = "http://m.webhost.example/";

    public WebPageBinding binding;

    public String url;

    public String title;

    public String htmlData;

    public String pendingTitle;

    public String pageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_native);

        Intent intent = getIntent();
        url = intent.getStringExtra(EXTRA_URL);
        title = intent.getStringExtra(EXTRA_TITLE);
        htmlData = intent.getStringExtra(EXTRA_STR_DATA);

        // With neither a URL nor HTML there is nothing to show, so the activity closes without
        // drawing anything.
        if (StringUtils.isEmpty(url) && StringUtils.isEmpty(htmlData)) {
            finish();
        } else if (url != null && url.startsWith(SchemeManager.appScheme)) {
            SchemeManager.getInstance().open(this, url);
            finish();
        } else {
            showStateView();
            applyTitle(title);
            initWebView();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is stopped, emptied and destroyed before super.onDestroy so that it releases
        // its resources while the view tree still exists.
        if (binding.webView != null) {
            binding.webView.stopLoading();
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Empty or null titles are ignored, so a title already shown stays in place; the text is
     * stored through the binding's url variable.
     */
    private void applyTitle(String title) {
        if (!StringUtils.isEmpty(title)) {
            binding.setUrl(title);
        }
    }

    private void initWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.setWebViewClient(new UrlInterceptClient(this));

        // When both extras are present the URL wins, and the HTML string is ignored.
        if (!StringUtils.isEmpty(url)) {
            Map<String, String> map = new HashMap<>();
            map.put("Referer", "https://api.apphost.example");
            binding.webView.loadUrl(url, map);
        } else if (!StringUtils.isEmpty(htmlData)) {
            // Passing a null base URL means relative links inside htmlData have no page to resolve
            // against.
            binding.webView.loadDataWithBaseURL(null, htmlData, "text/html; charset=UTF-8", null, null);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The page title is taken only when no title came from the intent and no earlier page
        // title was stored. After the first one, later navigations keep the first title.
        synchronized (NativeWebActivity.this) {
            if (StringUtils.isEmpty(this.title)) {
                this.title = title;
                applyTitle(this.title);
            }
        }
    }

    @Override
    public void setTitle(String title) {
        applyTitle(title);
    }

    @Override
    public void onJsCall(String paramString) {

    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        Uri uri = Uri.parse(url);
        // Downloads are handed to whichever app handles ACTION_VIEW for the URL; the WebView
        // itself does not save the file.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        // Returning false lets the WebView load every navigation itself.
        return false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public String getCustomUserAgent() {
        // A null custom user agent leaves the WebView's default in place.
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.webView != null) {
            binding.webView.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.webView != null) {
            binding.webView.onPause();
        }
    }
}
