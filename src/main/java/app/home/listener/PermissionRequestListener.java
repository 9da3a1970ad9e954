/*
 * Rationale callback for the main screen's permission request: it shows the permission tip and
 * repeats the request.
 */
package app.home.listener;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.ui.home.MainActivity;

import util.ToastUtils;

/**
 * Rationale for the main screen's permission request: says why, then asks again.
 */
public class PermissionRequestListener implements PermissionUtils.OnRationaleListener {
    public final MainActivity activity;

    public PermissionRequestListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        // The same permission tip as the login screen's request.
        ToastUtils.show(2131755980);
        // Passing true makes the utility request the permission again instead of ending with the
        // rationale.
        shouldRequest.again(true);
    }
}
