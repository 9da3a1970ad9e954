/*
 * Book-reading screen built on a WebView: onCreate takes the URL from the intent, appends
 * resource=app, then either hands an app-scheme URL to SchemeManager or loads it, and asks
 * EpubDetailPresenter for the book detail by the JUMP_WEB_VIEW_ID extra. The more icon
 * (BookWebClickListener) leads to a menu whose choices come back through onItemSelected, and two
 * of them need the BookModel that onDetailLoaded delivers later. WebViewHelper callbacks drive the
 * progress bar and title, and the WebView is paused, resumed and destroyed with the activity.
 */
package com.vellano.vellano.ui.book;

import webview.WebViewHelper;
import app.databinding.WebViewBaseBinding;
import app.net.LogUtils;
import app.net.StringUtils;
import app.core.LoginGuard;
import app.core.SchemeManager;
import app.ui.book.EpubDetailPresenter;
import app.ui.book.MenuPopupWindow;
import app.share.ShareWindow;
import app.web.client.FileChooserClient;
import app.work2.TalkCountDialog;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.vellano.vellano.R;
import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.book.model.BookModel;
import com.vellano.vellano.ui.lesson.LessonHomeActivity;
import com.vellano.vellano.ui.web.WebActivity;

import book.ui.BookWebClickListener;

/**
 * epub阅读.
 */
public class BookWebActivity extends BaseActivity implements WebViewHelper.WebViewListener, View.OnClickListener,
        MenuPopupWindow.MenuItemListener, EpubDetailPresenter.DetailListener {

    public static final String logTag = "web";

    /**
     * Same extra key that BaseActivity.trackPageVisibility reads for web pages.
     */
    public static final String EXTRA_URL = "JUMP_WEB_VIEW_URL";
    public static final String EXTRA_TITLE = "JUMP_WEB_VIEW_TITLE";
    /**
     * Request code for the screen-capture intent; the result arrives in onActivityResult.
     */
    public static final int REQUEST_SCREEN_CAPTURE = 10387;

    public String url;
    public String title;
    public String webId;
    public String extra;
    public WebViewBaseBinding binding;

    public FileChooserClient chromeClient;
    public ShareWindow epubLoader;
    public TalkCountDialog infoLoader;
    public MenuPopupWindow jsBridge;

    public EpubDetailPresenter lessonBridge;
    /**
     * Null until onDetailLoaded delivers a non-null detail; menu choices 2 and 3 do nothing while
     * it is null.
     */
    public BookModel bookModel;
    public final int requestId = 100001;

    /**
     * Does nothing when LoginGuard.checkLogin fails. The book id is the url's id parameter, e.g.
     * 42 from ...?id=42&resource=app; the dialog is built once and reused on later calls.
     */
    private void loadBookInfo() {
        if (!LoginGuard.checkLogin())
            return;

        String bookId = StringUtils.getParam(url, "id");
        if (infoLoader == null)
            infoLoader = new TalkCountDialog(this, bookId, false);
        infoLoader.show(bookId, false);

    }

    /**
     * These static accessors let code outside the activity read or replace its fields;
     * setMenuWindow returns the window it stores so a caller can assign and use it in one
     * expression.
     */
    public static MenuPopupWindow menuWindowOf(BookWebActivity activity) {
        return activity.jsBridge;
    }

    public static BookModel bookModelOf(BookWebActivity activity) {
        return activity.bookModel;
    }

    public static WebViewBaseBinding bindingOf(BookWebActivity activity) {
        return activity.binding;
    }

    public static MenuPopupWindow setMenuWindow(BookWebActivity activity, MenuPopupWindow menuWindow) {
        activity.jsBridge = menuWindow;
        return menuWindow;
    }

    private void initShareWindow() {
        if (epubLoader == null) {
            epubLoader = new ShareWindow(this);
        }
    }

    /**
     * Shows the share window with the epub share text, only for a logged-in user and only when the
     * url has a non-empty id.
     */
    private void loadEpubReader() {
        if (LoginGuard.checkLogin()) {
            initShareWindow();
            String bookId = StringUtils.getParam(url, "id");
            if (!TextUtils.isEmpty(bookId)) {
                epubLoader.setShareText("epub", bookId);
                epubLoader.show();
            }
        }
    }

    /**
     * Position 0 shows book info, 1 opens the share window, 2 opens LessonHomeActivity with the
     * lesson id, and 3 opens the item URL in WebActivity with page name shop; other positions are
     * ignored.
     */
    @Override
    public void onItemSelected(int position) {
        if (position == 0)
            loadBookInfo();
        else if (position == 1) {
            loadEpubReader();
        } else if (position == 2) {
            if (this.bookModel != null) {
                Intent intent = new Intent(context, LessonHomeActivity.class);
                intent.putExtra("lessonId", bookModel.getLessonIdRef());
                startActivity(intent);
            }
        } else if (position == 3) {
            if (bookModel != null) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("JUMP_WEB_VIEW_URL", bookModel.getItemRefUrl());
                intent.putExtra("JUMP_WEB_VIEW_PAGE", "shop");
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void setTitle(String title) {
        // Routed through setTitleText, so an empty title never replaces the one on screen.
        setTitleText(title);
    }

    private void setTitleText(String title) {
        if (!StringUtils.isEmpty(title))
            binding.setText(title);
    }

    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result goes to the file-chooser client, including results for
        // REQUEST_SCREEN_CAPTURE.
        if (chromeClient != null) {
            chromeClient.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history first; only at its first page does the screen close and
        // release the WebView, which onDestroy releases again as well.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
            releaseWebView();
        }
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_book);
        Intent intent = getIntent();
        url = intent.getStringExtra(EXTRA_URL);
        webId = intent.getStringExtra("JUMP_WEB_VIEW_ID");
        LogUtils.debug(logTag, "url start =" + url);
        // Without a URL there is nothing to show, so the screen closes at once.
        if (StringUtils.isEmpty(url)) {
            finish();
            return;
        }
        // ...?id=42 becomes ...?id=42&resource=app, and a URL without ? gets ?resource=app.
        url += url.contains("?") ? "&" : "?";
        url += "resource=app";
        LogUtils.debug(logTag, "url end   =" + url);
        title = intent.getStringExtra(EXTRA_TITLE);

        // The check runs on the suffixed URL, so SchemeManager receives it with resource=app, and
        // the screen closes instead of loading it.
        if (url != null && url.startsWith(SchemeManager.appScheme)) {
            SchemeManager.getInstance().open(this, url);
            finish();
            return;
        }

        // initToolbar's addImageAction builds the state bar again before adding the more icon.
        showStateView();
        setTitleText(title);
        initToolbar();
        initWebView();
        StringUtils.getParam(url, "id");
        lessonBridge = new EpubDetailPresenter(this, this);
        // The result arrives in onDetailLoaded; until then bookModel stays null.
        lessonBridge.loadDetail(webId);
    }

    private void initToolbar() {
        addImageAction(getResources().getDrawable(R.drawable.nav_icon_more01), new BookWebClickListener(this));
    }

    @Override
    public void onDestroy() {
        releaseWebView();
        super.onDestroy();
    }

    /**
     * Loading is stopped and child views removed before destroy, so nothing is still loading or
     * attached when the WebView is destroyed.
     */
    private void releaseWebView() {
        if (binding.webView != null) {
            binding.webView.stopLoading();
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
    }

    private void initWebView() {
        WebViewHelper.setupWebView(this, binding.webView, this);
        binding.webView.loadUrl(url);
        WebViewHelper.registerJsHandlers(this, binding.webView, this);
        chromeClient = new FileChooserClient(this, binding.webView, this);
        binding.webView.setWebChromeClient(chromeClient);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed with the activity, so it does no work while the screen
        // is hidden.
        if (binding.webView != null)
            binding.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.webView != null)
            binding.webView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public WebViewBaseBinding getBinding() {
        return binding;
    }

    public void startScreenCapture() {
        // MediaProjection exists only from API 21; older devices get a toast instead.
        if (Build.VERSION.SDK_INT >= 21) {
            startActivityForResult(((MediaProjectionManager) getSystemService("media_projection"))
                    .createScreenCaptureIntent(), REQUEST_SCREEN_CAPTURE);
        } else {
            showToast("版本过低,无法截屏");
        }
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        return false;
    }

    @Override
    public void onJsCall(String data) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The bar is visible from page start to page finish and shows the progress reported in
        // between.
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        binding.progressBar.setProgress(progress);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public synchronized void onReceivedTitle(WebView view, String title) {
        // A page title is used only when the intent gave none and it does not look like an image
        // name such as cover.png; once one is adopted, this.title is no longer empty and later
        // page titles are ignored.
        if (StringUtils.isEmpty(this.title) &&
                !title.contains(".png") && !title.contains(".jpg")) {
            this.title = title;
            setTitleText(this.title);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Downloads leave the WebView: the URL goes to whichever app handles ACTION_VIEW for it.
        Uri webPage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webPage);
        startActivity(intent);
    }

    @Override
    public String getCustomUserAgent() {
        return null;
    }

    @Override
    public void onOperResult(boolean success) {
    }

    @Override
    public void onDetailLoaded(BookModel detail) {
        // A null detail keeps any model loaded before.
        if (detail != null) {
            this.bookModel = detail;
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * For id 42 the URL is URL_BASE_H5 + /#/scripture?id=42; the same id goes in JUMP_WEB_VIEW_ID
     * so onCreate can load the book detail.
     */
    public static void start(Context context, String webViewId, String tittle) {
        Intent intent = new Intent(context, BookWebActivity.class);
        intent.putExtra(BookWebActivity.EXTRA_URL, UrlConstant.URL_BASE_H5 + "/#/scripture?id=" + webViewId);
        intent.putExtra("JUMP_WEB_VIEW_PAGE", "/#/scripture");
        intent.putExtra(BookWebActivity.EXTRA_TITLE, tittle);
        intent.putExtra("JUMP_WEB_VIEW_ID", webViewId);
        context.startActivity(intent);
    }
}
