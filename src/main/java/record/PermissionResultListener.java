/*
 * Final result of the AudioRecordHelper permission request: a grant starts recording through
 * startRecord, and any denial, temporary or permanent, only shows a toast.
 */
package record;

import util.ToastUtils;

import app.R;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

public class PermissionResultListener implements PermissionUtils.FullCallback {
    public final AudioRecordHelper helper;

    public PermissionResultListener(AudioRecordHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onGranted(List<String> granted) {

        // startRecord still checks touchActive, so a late grant does nothing once the finger is
        // up.
        helper.startRecord();
    }

    @Override
    public void onDenied(List<String> deniedForever, List<String> denied) {

        ToastUtils.showShort(R.string.reader_text_selection_permission);
    }
}
