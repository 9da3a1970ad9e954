/*
 * Handles a tap on a lesson banner: it looks up the tapped banner in the fragment's list by
 * position, then either launches a mini program or opens the banner's link in the in-app web page
 * with sharing on.
 */
package app.tabs;

import app.common.MiniProgramLauncher;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.vellano.vellano.ui.lesson.model.BannerBean;
import com.vellano.vellano.ui.web.WebActivity;
import com.youth.banner.listener.OnBannerListener;

public class BannerClickListener implements OnBannerListener {
    public final CyvaDorFragment fragment;

    public BannerClickListener(CyvaDorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(int position) {
        Log.i(CyvaDorFragment.TAG, "OnBannerClick: " + position);
        // Nothing happens before the first banner list arrives, or when the banner's href is null
        // or empty.
        if (CyvaDorFragment.getBanners(fragment) != null) {
            String href = ((BannerBean) CyvaDorFragment.getBanners(fragment).get(position)).getHref();
            if (!TextUtils.isEmpty(href)) {
                if (href.startsWith("miniprogram://")) {
                    String extra = href.substring("miniprogram://".length());
                    MiniProgramLauncher.launchMiniProgram(fragment.context, extra);
                } else {
                    Intent intent = new Intent(fragment.context, WebActivity.class);
                    intent.putExtra("JUMP_WEB_VIEW_URL", href);
                    intent.putExtra("JUMP_WEB_VIEW_PAGE", "banner");
                    intent.putExtra("JUMP_WEB_VIEW_ID", ((BannerBean) CyvaDorFragment.getBanners(fragment).get(position)).getBannerId());
                    intent.putExtra("JUMP_WEB_VIEW_SHARE", true);// banner点击的页面支持分享
                    fragment.context.startActivity(intent);
                }
            }
        }
    }
}
