/*
 * Rationale callback for the scanner's permission request. It shows the denial toast, then calls
 * again(true) so that PermissionUtils asks for the permission again instead of stopping.
 */
package app.mine.listeners;

import util.ToastUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.mine.ScanActivity;

public class ScanPermissionRationaleListener implements PermissionUtils.OnRationaleListener {

    public final ScanActivity activity;

    public ScanPermissionRationaleListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void rationale(ShouldRequest shouldRequest) {
        ToastUtils.show(R.string.str_denied);
        shouldRequest.again(true);
    }
}
