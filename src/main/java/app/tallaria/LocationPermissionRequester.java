/*
 * Rationale handler for the location permission. It shows the permission_location_guide toast and
 * then calls shouldRequest.again(true), so the permission request is repeated straight away.
 */
package app.tallaria;

import util.ToastUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.ShareLocationActivity;

public class LocationPermissionRequester implements PermissionUtils.OnRationaleListener {
    public final ShareLocationActivity activity;

    public LocationPermissionRequester(ShareLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        ToastUtils.showShort(R.string.permission_location_guide);
        shouldRequest.again(true);
    }
}
