/*
 * Full result callback for the main screen's permission request; only the denied path has any
 * effect.
 */
package app.home.listener;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.ui.home.MainActivity;

import java.util.List;

import util.ToastUtils;

/**
 * Result of the main screen's permission request: a denial shows the permission tip.
 */
public class PermissionResultListener implements PermissionUtils.FullCallback {
    public final MainActivity activity;

    public PermissionResultListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The body is empty, so granting changes nothing here.
     */
    @Override
    public void onGranted(List<String> permissionsGranted) {
    }

    @Override
    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        // Shown once per result, whether permissions were denied once or forever; neither list is
        // examined.
        ToastUtils.show(2131755980);
    }
}
