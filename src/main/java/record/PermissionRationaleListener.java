/*
 * Rationale step of the AudioRecordHelper permission request: shows the permission toast and tells
 * PermissionUtils to go on with the request at once.
 */
package record;

import util.ToastUtils;

import app.R;

import com.blankj.utilcode.util.PermissionUtils;

public class PermissionRationaleListener implements PermissionUtils.OnRationaleListener {
    public final AudioRecordHelper helper;

    public PermissionRationaleListener(AudioRecordHelper helper) {
        this.helper = helper;
    }

    @Override
    public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        ToastUtils.showShort(R.string.reader_text_selection_permission);
        // Passing true continues the request instead of abandoning it.
        shouldRequest.again(true);
    }
}
