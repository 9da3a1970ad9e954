/*
 * Result callback for the location permission request. Granting does nothing here, while any
 * denial, permanent or not, shows a short toast with the permission_location_guide text.
 */
package app.tallaria;

import util.ToastUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.ShareLocationActivity;

import java.util.List;

public class LocationPermissionCallback implements PermissionUtils.FullCallback {
    public final ShareLocationActivity activity;

    public LocationPermissionCallback(ShareLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissionsGranted) {

    }

    @Override
    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        ToastUtils.showShort(R.string.permission_location_guide);
    }
}
