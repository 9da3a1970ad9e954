/*
 * Permission callback for the chat screen's camera entry: once the requested groups are granted it
 * opens TakePhotoActivity with request code 1001, which SessionFragment.onActivityResult handles
 * as REQUEST_CODE_CAMERA; a denial only shows the permission failure toast.
 */
package app.chat.session;

import util.ToastUtils;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.R;
import com.pelvalor.mobileim.uikit.ui.activity.TakePhotoActivity;

import java.util.List;

public class CameraPermissionListener implements PermissionUtils.FullCallback {
    public final SessionFragment fragment;

    public CameraPermissionListener(SessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(List<String> granted) {
        Intent intent = new Intent(fragment.context, TakePhotoActivity.class);
        fragment.startActivityForResult(intent, 1001);
    }

    @Override
    public void onDenied(List<String> deniedForever, List<String> denied) {
        ToastUtils.showToast(R.string.permission_fail);
    }
}
