/*
 * Confirm action of the delete-recording dialog. It calls the owner's play with its cached voice,
 * tells the owner's callback, if any, that the audio was deleted, and returns true.
 */
package app.timeline;

import app.dialog.ConfirmDialog;

public class DeleteAudioConfirmListener implements ConfirmDialog.ButtonClickListener {
    public final AudioPreviewHelper owner;

    public DeleteAudioConfirmListener(AudioPreviewHelper audioPreviewHelper) {
        owner = audioPreviewHelper;
    }

    @Override
    public boolean onBtnClicked() {
        owner.play();
        if (owner.callback != null)
            owner.callback.onAudioDeleted();
        return true;
    }
}
