/*
 * Result callback for the scanner's permission request. When permission is granted, it starts the
 * camera on the QR code view and then starts spotting codes. On any denial, including a permanent
 * one, it only shows the denial toast.
 */
package app.mine.listeners;

import util.ToastUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.mine.ScanActivity;

import java.util.List;

public class ScanPermissionListener implements PermissionUtils.FullCallback {

    public final ScanActivity activity;

    public ScanPermissionListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissionsGranted) {
        ScanActivity.getQrCodeView(activity).scanView.startCamera();
        ScanActivity.getQrCodeView(activity).scanView.startSpot();
    }

    @Override
    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        ToastUtils.show(R.string.str_denied);
    }
}
