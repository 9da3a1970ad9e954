/*
 * Handles the share button on an H5 screen. It prepares the screen's share popup, fills it with a
 * share type worked out from the page's route and with the page's id, and then shows it.
 */
package app.web.client;

import android.view.View;

import app.share.ShareWindow;
import app.share2.SharePresenter;

import com.vellano.vellano.ui.web.WebActivity;

/**
 * The share button of an H5 page: shares the page's content, its kind told by the page's route.
 */
public class WebActivityClickListener implements View.OnClickListener {

    public final WebActivity activity;

    public WebActivityClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebActivity.showShare(activity);
        ShareWindow sharePopup = WebActivity.getSharePopup(activity);
        // Both the url and the id are read at click time, so the share matches the page shown now.
        sharePopup.setShareText(shareType(WebActivity.getUrl(activity)), WebActivity.getId(activity));
        sharePopup.show();
    }

    /**
     * Pages of one item are told by their route; the others (ads, banners) by the page name they
     * were opened with.
     */
    private String shareType(String url) {
        // The routes are checked in order and the first match wins. "/#/temple-detail" must come
        // before "/#/temple", because every temple detail url also contains "/#/temple".
        if (url.contains("/#/column-detailapp")) {
            return SharePresenter.LESSON_DETAIL;
        } else if (url.contains("/#/fahui-detail")) {
            return SharePresenter.BUD_ACTIVITY;
        } else if (url.contains("/#/bud-detail")) {
            return SharePresenter.BUD_CONTENT;
        } else if (url.contains("/#/temple-detail")) {
            return SharePresenter.TEMPLE_ITEM;
        } else if (url.contains("/#/temple")) {
            return SharePresenter.TEMPLE;
        } else if (url.contains("/#/support-records")) {
            return SharePresenter.SUPPORT;
        }
        // When no route matches, the page name the screen was opened with is used; this is null
        // when that extra was not given.
        return activity.getIntent().getStringExtra(WebActivity.EXTRA_PAGE);
    }
}
