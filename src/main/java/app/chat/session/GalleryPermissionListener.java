/*
 * Permission callback for the gallery entry: once the requested groups are granted it opens
 * ImageGridActivity with request code 1000, matching SessionFragment.REQUEST_CODE_GALLERY; a
 * denial only shows the permission failure toast.
 */
package app.chat.session;

import util.ToastUtils;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.R;
import com.lqr.imagepicker.ui.ImageGridActivity;

import java.util.List;

public class GalleryPermissionListener implements PermissionUtils.FullCallback {
    public final SessionFragment fragment;

    public GalleryPermissionListener(SessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(List<String> granted) {
        Intent intent = new Intent(fragment.context, ImageGridActivity.class);
        fragment.startActivityForResult(intent, 1000);
    }

    @Override
    public void onDenied(List<String> deniedForever, List<String> denied) {
        ToastUtils.showToast(R.string.permission_fail);
    }
}
