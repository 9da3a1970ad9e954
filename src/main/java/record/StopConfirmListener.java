/*
 * Confirm handler of the recording popup: stops the recording and keeps the take, just as a second
 * actionButton tap does.
 */
package record;

import popup.PopupBuilder;

public class StopConfirmListener implements PopupBuilder.ConfirmListener {
    public final RecordAudioPublishHelper helper;

    public StopConfirmListener(RecordAudioPublishHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onConfirm() {
        helper.finishRecording(false);
        return true;
    }
}
