/*
 * Hosts an H5 page in a WebView that WebViewHelper sets up, and registers JavaScript handlers on
 * it. It adds a FileChooserClient, a progress bar, an optional share button and page-visibility
 * analytics. The launch URL gets "resource=app" appended, and app-scheme URLs are forwarded to
 * SchemeManager instead of loaded. Each navigation passes through shouldOverrideUrl, which stores
 * the current URL and turns the state view on or off by hash route. Static accessors expose the
 * URL, id and share popup to outside listeners. Activity results go to the chrome client, and Back
 * walks web history before leaving.
 */
package com.vellano.vellano.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import app.core.AnalyticsTracker;
import app.core.SchemeManager;
import app.databinding.WebViewBinding;
import app.share.ShareWindow;
import app.net.LogUtils;
import app.net.StringUtils;
import app.web.client.FileChooserClient;
import app.web.client.WebActivityClickListener;
import webview.WebViewHelper;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

import android.databinding.DataBindingUtil;

/**
 * 混合加载，html5
 */
public class WebActivity extends BaseActivity implements WebViewHelper.WebViewListener, View.OnClickListener {

    public static final String LOG_TAG = "web";

    /**
     * 跳转链接标题
     */
    public static final String EXTRA_TITLE = "JUMP_WEB_VIEW_TITLE";

    /**
     * 跳转链接
     */
    public static final String EXTRA_URL = "JUMP_WEB_VIEW_URL";

    /**
     * 默认页面埋点
     */
    public static final String EXTRA_PAGE = "JUMP_WEB_VIEW_PAGE";

    /**
     * 页面对应的id
     */
    public static final String EXTRA_ID = "JUMP_WEB_VIEW_ID";

    /**
     * 页面分享功能
     */
    public static final String EXTRA_SHARE = "JUMP_WEB_VIEW_SHARE";

    public ShareWindow sharePopup;

    public WebViewBinding binding;

    public FileChooserClient chromeClient;

    public String url;

    public String title;

    public final int chooserRequestCode = 100001;

    public String id;

    /**
     * This is the request code for the screen-capture intent started in requestScreenCapture; its
     * result arrives in onActivityResult and is passed to chromeClient.
     */
    public static final int REQUEST_MEDIA_PROJECTION = 10387;

    public String shareContent;

    /**
     * Set from EXTRA_SHARE in onCreate, and it controls whether the share button is added.
     */
    public boolean shareEnabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        Intent intent = getIntent();
        url = intent.getStringExtra(EXTRA_URL);
        LogUtils.debug(LOG_TAG, "url start =" + url);
        if (url != null) {
            url = url + (url.contains("?") ? "&" : "?") + "resource=app";
        }
        LogUtils.debug(LOG_TAG, "url end   =" + url);
        title = intent.getStringExtra(EXTRA_TITLE);
        id = intent.getStringExtra(EXTRA_ID);
        // A missing or empty id falls back to "0", so getId never returns null once onCreate has
        // run.
        if (TextUtils.isEmpty(id)) {
            id = "0";
        }

        // Only a missing extra leaves url null here; an empty-string extra has already become
        // "?resource=app".
        if (StringUtils.isEmpty(url)) {
            finish();
        } else if (url != null && url.startsWith(SchemeManager.appScheme)) {
            SchemeManager.getInstance().open(this, url);
            finish();
        } else {
            showStateView();
            applyTitle(title);
            //分享
            shareEnabled = intent.getBooleanExtra(EXTRA_SHARE, false);
            if (shareEnabled) {
                addShareButton();
            }
            initWebView();
        }
    }

    private void addShareButton() {
        addImageAction(getResources().getDrawable(R.drawable.share_white), new WebActivityClickListener(this));
    }

    @Override
    public void onDestroy() {
        releaseWebView();
        super.onDestroy();
    }

    private void applyTitle(String title) {
        if (!StringUtils.isEmpty(title)) {
            binding.setUrl(title);
        }
    }

    private void initWebView() {
        // The order is: the helper configures the view, the URL starts loading, JavaScript
        // handlers are registered, and the file-chooser chrome client is installed last.
        WebViewHelper.setupWebView(this,binding.webView,this);
        binding.webView.loadUrl(url);
        WebViewHelper.registerJsHandlers(this,binding.webView,this);
        // Kept in a field because onActivityResult must pass chooser and capture results back to
        // this client.
        chromeClient = new FileChooserClient(this, binding.webView, this);
        binding.webView.setWebChromeClient(chromeClient);
    }

    @Override
    public synchronized void onReceivedTitle(WebView view, String title) {
        //图片地址不作为标题
        if (StringUtils.isEmpty(getIntent().getStringExtra(EXTRA_TITLE))) {
            if (!title.contains(".png") && !title.contains(".jpg")) {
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

    /**
     * This only creates the popup the first time and does not show it.
     */
    public static void showShare(WebActivity activity) {
        activity.initSharePopup();
    }

    /**
     * Returns the most recent URL that shouldOverrideUrl recorded, which after any navigation is
     * no longer the launch URL.
     */
    public static String getUrl(WebActivity activity) {
        return activity.url;
    }

    public static ShareWindow getSharePopup(WebActivity activity) {
        return activity.sharePopup;
    }

    public static String getId(WebActivity activity) {
        return activity.id;
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        // Recording the URL keeps getUrl and updateShareVisibility current; returning false lets
        // the WebView load the page itself.
        this.url = url;
        updateShareVisibility();
        return false;
    }

    private void updateShareVisibility() {
        if (url.contains("/#/column-detailapp")
                || url.contains("/#/bud-detail") || url.contains("/#/fahui-detail")
                || url.contains("/#/temple-detail")
                || url.contains("/#/temple")
                || url.contains("/#/support-records")) {
            setStateViewEnabled(true);
        } else {
            setStateViewEnabled(false);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The bar appears when a page starts loading, follows onProgressChanged, and is hidden in
        // onPageFinished.
        binding.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        binding.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        binding.loadingBar.setProgress(newProgress);
    }

    @Override
    public void trackPageVisibility(boolean visible) {
        // With EXTRA_PAGE set to "/#/temple", the key is the class name followed by "./#/temple".
        // Without it, the key is the original EXTRA_URL extra, without the "resource=app" suffix.
        String page = getIntent().getStringExtra(EXTRA_PAGE);
        if (!TextUtils.isEmpty(page)) {
            String name = WebActivity.class.getName();
            AnalyticsTracker.getInstance(context).trackPage(context, name + "." + page, visible);
        } else {
            String trackingUrl = getIntent().getStringExtra(EXTRA_URL);
            AnalyticsTracker.getInstance(context).trackPage(context, trackingUrl, visible);
        }
    }

    @Override
    public String getCustomUserAgent() {
        return null;
    }

    /**
     * Both onDestroy and the final Back press call this.
     */
    private void releaseWebView() {
        if (binding.webView != null) {
            binding.webView.stopLoading();
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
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

    private void initSharePopup() {
        if (sharePopup == null) {
            sharePopup = new ShareWindow(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history; only when there is none left does the
        // activity close and release the WebView.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
            releaseWebView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // chromeClient is null when onCreate finished the activity early, because initWebView
        // never ran.
        if (chromeClient != null) {
            chromeClient.handleActivityResult(requestCode, resultCode, data);
        }
    }

    public WebViewBinding getBinding() {
        return this.binding;
    }

    public void requestScreenCapture() {
        // MediaProjectionManager exists only from Lollipop (API 21) on; older devices get a toast
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = ((MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE))
                    .createScreenCaptureIntent();
            startActivityForResult(intent, REQUEST_MEDIA_PROJECTION);
        } else {
            showToast("版本过低,无法截屏");
        }
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens a new WebActivity with sharing on and a fixed analytics page when the URL contains
     * "/#/temple" or "/#/bud-detail", checked in that order. It returns true when it started an
     * activity, and false to leave the URL unhandled.
     */
    public boolean openSpecialPage(Activity activity, String url) {//特殊处理
        if (url.contains("/#/temple")) {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra(WebActivity.EXTRA_URL, url);
            intent.putExtra(WebActivity.EXTRA_PAGE, "/#/temple");
            intent.putExtra(WebActivity.EXTRA_SHARE, true);
            activity.startActivity(intent);
            return true;
        }
        if (url.contains("/#/bud-detail")) {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra(WebActivity.EXTRA_URL, url);
            intent.putExtra(WebActivity.EXTRA_PAGE, "/#/bud-detail");
            intent.putExtra(WebActivity.EXTRA_SHARE, true);
            activity.startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {

    }
}
