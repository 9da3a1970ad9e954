/*
 * Collects status and navigation bar settings in public fields through chained setters, and
 * apply() then writes them all to the activity's window in one pass. A colour field left at 0
 * means that colour is not changed. On Android 6.0 and later the light-status flag darkens the
 * icons; on earlier versions a light bar can instead be dimmed by compositing the background
 * colour over it. getStatusBarHeight is a separate lookup, useful when content is laid out under a
 * transparent bar.
 */
package statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Styles an activity's status and navigation bars: StatusBarHelper.with(activity), the set*
 * calls, then apply(). Colours are colour resource ids.
 */
public class StatusBarHelper {
    public final Activity activity;
    public boolean lightStatusBar;
    public int statusBarColorRes;
    public int backgroundColorRes;
    /**
     * Read only before Android 6.0, and only together with lightStatusBar and a non-zero
     * backgroundColorRes.
     */
    public boolean dimOverlay;
    /**
     * Expected in 0..1, because apply() multiplies it by 255: 0.3 becomes an alpha of 76, and a
     * value outside that range gives an alpha that ColorUtils rejects.
     */
    public float dimAlpha;
    public boolean statusBarTransparent;
    public int navigationBarColorRes;
    public boolean lightNavigationBar;

    public StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(activity);
    }

    /**
     * Dark icons and text on the bar.
     */
    public StatusBarHelper setLightStatusBar(boolean light) {
        this.lightStatusBar = light;
        return this;
    }

    public StatusBarHelper setStatusBarColor(int colorRes) {
        this.statusBarColorRes = colorRes;
        return this;
    }

    /**
     * The colour laid over the bar when dimOverlay is on.
     */
    public StatusBarHelper setBackgroundColorRes(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    /**
     * Where dark bar icons are not available (before Android 6.0), a light bar is dimmed with the
     * background colour at this alpha so that its white icons stay readable.
     */
    public StatusBarHelper setDimOverlay(boolean dim, float alpha) {
        this.dimOverlay = dim;
        this.dimAlpha = alpha;
        return this;
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public StatusBarHelper setStatusBarTransparent(boolean transparent) {
        this.statusBarTransparent = transparent;
        return this;
    }

    public StatusBarHelper setNavigationBarColor(int colorRes) {
        this.navigationBarColorRes = colorRes;
        return this;
    }

    public StatusBarHelper setLightNavigationBar(boolean light) {
        this.lightNavigationBar = light;
        return this;
    }

    public void apply() {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        // A translucent status flag would stop setStatusBarColor from showing, and the bar
        // background flag is what lets the window paint the colour at all.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Starting from the current flags keeps bits that other code set; they are all written
        // back once at the end.
        int flags = decor.getSystemUiVisibility();

        // The bar keeps its present colour unless a transparent bar or a colour resource is asked
        // for; transparent wins when both are set.
        int color = window.getStatusBarColor();
        if (statusBarTransparent) {
            color = Color.TRANSPARENT;
            // Extends the layout under the status bar and keeps it from shifting when system bars
            // hide or show.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else if (statusBarColorRes != 0) {
            color = ContextCompat.getColor(activity, statusBarColorRes);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The flag is cleared as well as set, so calling apply() again with lightStatusBar
            // false undoes an earlier light bar.
            flags = lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else if (lightStatusBar && dimOverlay && backgroundColorRes != 0) {
            int overlay = ColorUtils.setAlphaComponent(ContextCompat.getColor(activity, backgroundColorRes),
                    (int) (dimAlpha * 255));
            // The translucent background colour is drawn over the bar colour; over a transparent
            // bar this leaves just the overlay.
            color = ColorUtils.compositeColors(overlay, color);
        }
        window.setStatusBarColor(color);

        if (navigationBarColorRes != 0) {
            window.setNavigationBarColor(ContextCompat.getColor(activity, navigationBarColorRes));
        }
        // Light navigation bar icons exist only from Android 8.0; on earlier versions the flag is
        // left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags = lightNavigationBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system has no such dimension, and the height is then
        // reported as 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
