/*
 * Theme callback for the permission utility: when the utility creates its own permission activity,
 * this applies the main screen's status bar styling to it.
 */
package app.home.listener;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.ui.home.MainActivity;

import statusbar.StatusBarHelper;

/**
 * Styles the screen that asks for the permission with the main screen's status bar.
 */
public class PermissionRationaleListener implements PermissionUtils.ThemeCallback {
    public final MainActivity activity;

    public PermissionRationaleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreate(Activity permissionActivity) {
        // Styles the permissionActivity that is passed in, not the main activity held in the
        // field: the bar is not transparent, has a black background and a 0.4 dim overlay, and
        // uses no light status bar; apply comes last in the chain.
        StatusBarHelper.with(permissionActivity)
                .setStatusBarTransparent(false)
                .setBackgroundColorRes(android.R.color.black)
                .setDimOverlay(true, 0.4f)
                .setLightStatusBar(false)
                .apply();
    }
}
