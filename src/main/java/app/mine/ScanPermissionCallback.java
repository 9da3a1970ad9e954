/*
 * Receives the camera-permission outcome requested by ScanPresenter.openScanner: on grant it opens
 * the image picker, on denial it shows a toast.
 */
package app.mine;

import util.ToastUtils;

import app.imagepicker.ImagePickerLauncher;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

public class ScanPermissionCallback implements PermissionUtils.FullCallback {

    public final ScanPresenter presenter;

    public ScanPermissionCallback(ScanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onGranted(List<String> permissionsGranted) {
        // Goes through the static accessor so that every grant reuses the presenter's single
        // cached picker config.
        ImagePickerLauncher.start(presenter.activity, ScanPresenter.obtainPickerConfig(presenter));
    }

    @Override
    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        ToastUtils.showRes(2131755980);
    }
}
