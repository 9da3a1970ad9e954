/*
 * Permission callback for the location entry: on grant it calls
 * SessionFragment.openLocationPickerFor, which does nothing when ServiceLocator holds no location
 * picker; on denial it only shows the permission failure toast.
 */
package app.chat.session;

import util.ToastUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.R;

import java.util.List;

public class LocationPermissionListener implements PermissionUtils.FullCallback {
    public final SessionFragment fragment;

    public LocationPermissionListener(SessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(List<String> granted) {
        SessionFragment.openLocationPickerFor(fragment);
    }

    @Override
    public void onDenied(List<String> deniedForever, List<String> denied) {
        ToastUtils.showToast(R.string.permission_fail);
    }
}
