/*
 * Shows the score page in a WebView with a progress bar and a text action that opens the merits
 * log. startForResult builds the Intent from URL_BASE_H5 and the my-score route and launches it
 * from MineFragment, so the result goes back to that fragment. onCreate appends a resource=app
 * query parameter to the URL and hands app-scheme URLs to SchemeManager instead of loading them.
 * Otherwise it sets up the WebView, its JS handlers and a FileChooserClient as the chrome client.
 * WebViewHelper reports page events through the WebViewListener methods here, and the WebView is
 * resumed, paused and destroyed along with the activity.
 */
package com.vellano.vellano.ui.mine;

import com.vellano.vellano.R;

import app.core.SchemeManager;
import app.databinding.WebViewBinding3;
import app.mine.listeners.MeritsLogClickListener;
import app.tabs.MineFragment;
import app.net.LogUtils;
import app.net.StringUtils;
import webview.WebViewHelper;
import app.web.client.FileChooserClient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.base.BaseActivity;

import android.databinding.DataBindingUtil;

public class MyScoreWebActivity extends BaseActivity implements WebViewHelper.WebViewListener, View.OnClickListener {
    public static final String WEB_TAG = "web";
    public static final String EXTRA_WEB_VIEW_URL = "JUMP_WEB_VIEW_URL";
    public static final String EXTRA_WEB_VIEW_TITLE = "JUMP_WEB_VIEW_TITLE";
    /**
     * Request code passed by openScreenCapture when it starts the screen-capture Intent.
     */
    public static final int REQUEST_CODE_SCREEN_CAPTURE = 10387;
    public String url;
    public String title;
    public WebViewBinding3 binding;
    public FileChooserClient fileChooser;
    public final int requestCode = 100001;

    /**
     * The fragment starts the activity, so onActivityResult with the given requestCode is
     * delivered to the fragment; context only builds the Intent and looks up the title string.
     */
    public static void startForResult(Context context,  MineFragment fragment, int requestCode) {
        Intent intent = new Intent(context, MyScoreWebActivity.class);
        intent.putExtra(EXTRA_WEB_VIEW_URL, UrlConstant.URL_BASE_H5 + "/#/my-score");
        intent.putExtra("JUMP_WEB_VIEW_PAGE", "/#/my-score");
        intent.putExtra(EXTRA_WEB_VIEW_TITLE, context.getString(2131755073));
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * An empty title is ignored, so the title already shown stays in place.
     */
    private void setTitle2(String title) {
        if (StringUtils.isEmpty(title)) {
            return;
        }
        binding.setTitle(title);
    }

    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (WebViewBinding3) DataBindingUtil.setContentView(this, R.layout.activity_web_new);
        //URL
        Intent intent = getIntent();
        url = intent.getStringExtra(EXTRA_WEB_VIEW_URL);
        LogUtils.debug(WEB_TAG, "url start =" + url);
        // For example, ".../#/my-score" becomes ".../#/my-score?resource=app", and a URL already
        // holding "?a=1" gets "&resource=app" instead.
        url = url + (url.contains("?") ? "&" : "?") + "resource=app";
        LogUtils.debug(WEB_TAG, "url end   =" + url);
        title = intent.getStringExtra(EXTRA_WEB_VIEW_TITLE);
        if (StringUtils.isEmpty(url)) {
            finish();
            return;
        }
        // An app-scheme URL is opened through SchemeManager and the activity closes without
        // showing a page.
        if (url != null && url.startsWith(SchemeManager.appScheme)) {
            SchemeManager.getInstance().open(this, url);
            finish();
            return;
        }
        showStateView();
        //setTitle
        setTitle2(title);
        initRightButton();
        initWebView();
    }

    @Override
    public void onClick(View v) {

    }

    private void releaseWebView() {
        if (binding.webView != null) {
            binding.webView.stopLoading();
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
    }

    private void initRightButton() {
        addTextAction("积分记录", new MeritsLogClickListener(this));
    }

    private void initWebView() {
        //setting
        WebViewHelper.setupWebView(this, binding.webView, this);
        binding.webView.loadUrl(url);
        //js
        WebViewHelper.registerJsHandlers(this, binding.webView, this);
        // The file chooser is set as the WebChromeClient after setup, so it is the chrome client
        // in effect; it is also kept so onActivityResult can pass results to it.
        fileChooser = new FileChooserClient(this, binding.webView, this);
        binding.webView.setWebChromeClient(fileChooser);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        binding.progressBar.setProgress(newProgress);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Downloads are not handled in the WebView; the URL is handed to whatever app handles
        // ACTION_VIEW.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public String getCustomUserAgent() {
        return null;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        // Titles sent through this listener pass through setTitle2, so empty ones are dropped.
        setTitle2(title);
    }

    @Override
    public void onJsCall(String callContent) {
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.webView != null) {
            binding.webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.webView != null) {
            binding.webView.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The WebView is stopped and destroyed before the superclass's onDestroy runs.
        releaseWebView();
        super.onDestroy();
    }

    public WebViewBinding3 getBinding() {
        return binding;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the file chooser whatever the request code; the null
        // check covers an onCreate that finished before initWebView.
        if (fileChooser != null) {
            fileChooser.handleActivityResult(requestCode, resultCode, data);
        }
    }

    public void openScreenCapture() {
        // MediaProjectionManager needs API 21; on older versions a toast is shown instead of
        // starting the capture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);

            startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(),
                    REQUEST_CODE_SCREEN_CAPTURE);
        } else {
            showToast("版本过低,无法截屏");
        }
    }

    @Override
    public synchronized void onReceivedTitle(WebView view, final String title) {
        // A title supplied by the caller takes priority, so page titles are used only when none
        // was passed in.
        if (!StringUtils.isEmpty(getIntent().getStringExtra(EXTRA_WEB_VIEW_TITLE))) {
            return;
        }
        // Titles containing ".png" or ".jpg" are skipped and do not replace the current title.
        if (title.contains(".png") || title.contains(".jpg")) {
            return;
        }
        this.title = title;
        setTitle2(this.title);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history; only when there is nothing to go back to
        // does the activity close and release the WebView.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
            releaseWebView();
        }
    }

}
