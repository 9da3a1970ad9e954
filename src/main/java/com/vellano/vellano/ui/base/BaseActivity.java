/*
 * Base screen that ties lifecycle callbacks to analytics, the status bar, swipe-back, a jump bar
 * on the window decor and the invite-link listener, and offers helpers for a loading dialog and a
 * title-state bar. Subclasses call showStateView or an add*Action method after setting their
 * layout, because those wrap the view with id lt_base_content; the other statusLayer helpers do
 * nothing until then. useStatusBar, isLightStatusBar and isStatusBarTransparent are read inside
 * super.onCreate, before a subclass's own onCreate code runs, so their overrides must not rely on
 * fields that code sets.
 */
package com.vellano.vellano.ui.base;

import app.core.AnalyticsTracker;
import app.core.InviteLinkManager;
import app.core.SchemeManager;
import app.core.UserSession;
import app.jumpbar.JumpBannerViews;
import app.jumpbar.JumpProtocolPresenter;
import app.dialog.LoadingDialog;
import statusbar.StatusBarHelper;
import com.blankj.utilcode.util.KeyboardUtils;
import swipeback.SwipeBackFactory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.web.WebActivity;
import com.zxinsight.Session;

public class BaseActivity extends AppCompatActivity implements InviteLinkManager.InviteListener {

    /**
     * Set to this in onCreate and used as the Context for analytics calls; it is null before
     * onCreate runs.
     */
    public Context context;

    public LoadingDialog loadingDialog;
    /**
     * Created in every onCreate and used in onResume to show the jump bar, so onResume relies on
     * onCreate having run first.
     */
    public JumpProtocolPresenter tintHelper;
    /**
     * Null until initStateView runs, which is why the helpers that touch it check for null; the
     * add*Action methods create it first instead.
     */
    public JumpBannerViews statusLayer;

    public void openDeepLink(Uri uri) {
        // Only URIs that start with the app's own scheme go to SchemeManager; any other URI, and
        // null, is ignored.
        if (uri != null && uri.toString().startsWith(SchemeManager.appScheme)) {
            SchemeManager.getInstance().open(BaseActivity.this, uri.toString());
        }
    }

    public void goBack() {
        onBackPressed();
    }

    public boolean isUserLoggedIn() {
        return UserSession.getInstance(this).isLoggedIn();
    }

    public void dismissProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public View getContentView() {
        // The first child of android.R.id.content is the root view set by setContentView;
        // getChildAt returns null when no layout has been set.
        View contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        return contentView;
    }

    public JumpBannerViews getStateView() {
        return statusLayer;
    }


    public void resetStateView() {
        if (statusLayer != null)
            statusLayer.hideCoverImage();
    }


    public View showStateView() {
        return initStateView(true);
    }

    /**
     * Each call builds a new JumpBannerViews around lt_base_content and replaces statusLayer,
     * discarding the previous wrapper. The back click goes through goBack and so onBackPressed, so
     * a subclass override such as BookWebActivity's WebView history takes effect.
     */
    public View initStateView(boolean showBar) {
        View contentStub = findViewById(R.id.lt_base_content);
        statusLayer = new JumpBannerViews(contentStub, showBar,
                view -> goBack());
        return contentStub;
    }

    /**
     * The colour follows isLightStatusBar: white when it returns true, black otherwise; the dim
     * overlay is always on at 0.4.
     */
    public void applyStatusBar() {
        StatusBarHelper.with(this)
                .setLightStatusBar(isLightStatusBar())
                .setStatusBarColor(isLightStatusBar() ? R.color.white : R.color.black)
                .setBackgroundColorRes(android.R.color.black)
                .setDimOverlay(true, 0.4f)
                .setStatusBarTransparent(isStatusBarTransparent())
                .apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        if (useStatusBar()) {
            applyStatusBar();
        }
        tintHelper = new JumpProtocolPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Lets Glide release memory when the system runs low; onTrimMemory passes the trim level
        // on the same way.
        Glide.with(this).onLowMemory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's home button closes the screen directly, without going through
            // onBackPressed.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        Session.onPause(this);
        super.onPause();
        KeyboardUtils.hideSoftInput(this);
        // Ends the page view that onResume started with true.
        trackPageVisibility(false);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Swipe-back is attached only after the content view exists; BookHomeActivity returns
        // false here and gets none.
        if (isImmersiveEnabled())
            SwipeBackFactory.createForActivity(this);
    }

    @Override
    public void onResume() {
        Session.onResume(this);
        super.onResume();
        tintHelper.showJumpBar((ViewGroup) getWindow().getDecorView());
        // Registering on every resume makes the screen in the foreground the one whose onInvite
        // receives invite links.
        InviteLinkManager.getInstance().setListener(this);
        trackPageVisibility(true);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Glide.with(this).onTrimMemory(level);
    }

    /**
     * Reports a page as shown (true, from onResume) or hidden (false, from onPause). The key is
     * the runtime class name, so each subclass is tracked apart. For WebActivity it is the class
     * name plus "." and the JUMP_WEB_VIEW_PAGE extra, e.g. ending in .shop, or else the
     * JUMP_WEB_VIEW_URL extra, which is null when absent.
     */
    public void trackPageVisibility(boolean isActive) {
        if (this instanceof WebActivity) {
            String pageName = getIntent().getStringExtra("JUMP_WEB_VIEW_PAGE");
            if (!TextUtils.isEmpty(pageName)) {
                AnalyticsTracker.getInstance(context).trackPage(context, getClass().getName() + "." + pageName, isActive);
            } else {
                String url = getIntent().getStringExtra("JUMP_WEB_VIEW_URL");
                AnalyticsTracker.getInstance(context).trackPage(context, url, isActive);
            }
        } else {
            AnalyticsTracker.getInstance(context).trackPage(context, getClass().getName(), isActive);
        }
    }

    public void setStateViewEnabled(boolean isEnabled) {
        if (statusLayer != null)
            statusLayer.setIconButtonVisible(isEnabled);
    }

    public void showLoadingState() {
        if (statusLayer != null)
            statusLayer.applyTheme();
    }

    public void setStateViewVisible(boolean visible) {
        if (statusLayer != null)
            statusLayer.setPrimaryButtonVisible(visible);
    }

    public void hideLoadingState() {
        if (statusLayer != null)
            statusLayer.showCoverImage();
    }

    public void showProgressDialog() {
        // A dialog cannot be shown on a window that is finishing or destroyed, so the request is
        // dropped then.
        if (isDestroyed() || isFinishing())
            return;

        // One dialog is created lazily and reused, and show is skipped while it is visible, so
        // repeated calls never stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    /**
     * showStateView runs first and replaces statusLayer with a fresh wrapper, so no null check is
     * needed before adding the button.
     */
    public void addTextAction(String textAction, View.OnClickListener listener) {
        showStateView();
        statusLayer.showPrimaryButton(textAction, listener);
    }

    public void addTextImageAction(String textAction, Drawable drawable, View.OnClickListener listener) {
        showStateView();
        statusLayer.showPrimaryButtonWithIcon(textAction, drawable, listener);
    }

    public void addImageAction(Drawable drawable, View.OnClickListener listener) {
        showStateView();
        statusLayer.showIconButton(drawable, listener);
    }

    public boolean isSwipeEnabled() {
        return true;
    }

    public boolean isImmersiveEnabled() {
        return true;
    }

    public boolean isLightStatusBar() {
        return true;
    }

    public int getThemeResId() {
        return 2131099766;
    }

    public boolean useStatusBar() {
        return true;
    }

    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so no menu items appear unless a subclass
        // overrides this.
        return true;
    }

    @Override
    public void onInvite(Uri uri) {
        // Invite links are opened only for a logged-in user; otherwise the URI is dropped, not
        // kept for later.
        if (isUserLoggedIn())
            openDeepLink(uri);
    }
}
