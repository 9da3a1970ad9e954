/*
 * Permission callback for the media entry: on grant it starts the fragment's lazily created
 * VideoPicker with code 1003, whose result onActivityResult hands back to that picker; on denial
 * it shows the permission failure toast.
 */
package app.chat.session;

import util.ToastUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.R;

import java.util.List;

public class MediaPermissionListener implements PermissionUtils.FullCallback {
    public final SessionFragment fragment;

    public MediaPermissionListener(SessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(List<String> granted) {
        SessionFragment.getMediaHandlerFor(fragment).startPick(1003);
    }

    @Override
    public void onDenied(List<String> deniedForever, List<String> denied) {
        ToastUtils.showToast(R.string.permission_fail);
    }
}
