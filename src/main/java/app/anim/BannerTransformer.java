/*
 * Scales and fades each page by its distance from the centre, capped at one page width.
 */
package app.anim;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Banner page animation: pages shrink a little and fade as they move away from the centre.
 */
public class BannerTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.9f;
    public static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        // E.g. at position 0.5 the scale is 1 - 0.1 * 0.5 = 0.95 and the alpha is 1 - 0.4 * 0.5 =
        // 0.8; beyond ±1 they stay at 0.9 and 0.6.
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
