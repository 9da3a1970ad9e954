/*
 * Play/stop toggle for RecordAudioPublishHelper: calls resumePlayback when the player is idle and
 * stops it otherwise; the player must already exist.
 */
package record;

import android.view.View;

public class PublishClickListener implements View.OnClickListener {
    public final RecordAudioPublishHelper helper;

    public PublishClickListener(RecordAudioPublishHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        if (!helper.player.isPlaying()) {
            helper.resumePlayback();
        } else {
            helper.stopPlayback();
        }
    }
}
