/*
 * Confirm handler of the re-record dialog: confirming resets RecordAudioPublishHelper to idle,
 * dropping the current take and notifying the owner.
 */
package record;

import app.dialog.ConfirmDialog;

public class DiscardDialogListener implements ConfirmDialog.ButtonClickListener {
    public final RecordAudioPublishHelper helper;

    public DiscardDialogListener(RecordAudioPublishHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onBtnClicked() {
        helper.reset();
        return true;
    }
}
