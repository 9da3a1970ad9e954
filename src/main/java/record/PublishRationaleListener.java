/*
 * Rationale step of the RecordAudioPublishHelper permission request: shows the permission toast
 * and tells PermissionUtils to go on with the request at once.
 */
package record;

import util.ToastUtils;

import app.R;

import com.blankj.utilcode.util.PermissionUtils;

public class PublishRationaleListener implements PermissionUtils.OnRationaleListener {
    public final RecordAudioPublishHelper helper;

    public PublishRationaleListener(RecordAudioPublishHelper helper) {
        this.helper = helper;
    }

    @Override
    public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        ToastUtils.showShort(R.string.reader_text_selection_permission);
        // Passing true continues the request instead of abandoning it.
        shouldRequest.again(true);
    }
}
