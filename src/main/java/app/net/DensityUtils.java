/*
 * Scales dp by the display density and reads the status bar height resource; dipToPx, dip2px and
 * dpToPx all just call dp2px.
 */
package app.net;

import android.content.Context;

/**
 * Converts density-independent sizes to pixels and reads the status bar height.
 */
public class DensityUtils {

    public static float dp2px(Context context, float dp) {
        // With density 3.0, 16 dp gives 48.0 pixels; the result is not rounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * Height of the status bar in pixels, 0 when the system defines none.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimen, hence the check.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
