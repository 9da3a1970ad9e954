/*
 * Final result of the RecordAudioPublishHelper permission request: a grant starts recording
 * immediately, while a temporary or permanent denial only shows the permission toast.
 */
package record;

import util.ToastUtils;

import app.R;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

public class PublishPermissionListener implements PermissionUtils.FullCallback {
    public final RecordAudioPublishHelper helper;

    public PublishPermissionListener(RecordAudioPublishHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onGranted(List<String> granted) {

        // Unlike the hold-to-record helper, no touch state is checked here.
        helper.startRecord();
    }

    @Override
    public void onDenied(List<String> deniedForever, List<String> denied) {

        ToastUtils.showShort(R.string.reader_text_selection_permission);
    }
}
