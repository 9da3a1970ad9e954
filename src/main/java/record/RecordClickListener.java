/*
 * Play/stop toggle for an accepted take: when idle, setupPlayer registers all listeners and starts
 * playback; otherwise playback stops.
 */
package record;

import android.view.View;

public class RecordClickListener implements View.OnClickListener {
    public final AudioRecordHelper helper;

    public RecordClickListener(AudioRecordHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        if (!helper.player.isPlaying()) {
            helper.setupPlayer();
        } else {
            helper.stopPlayer();
        }
    }
}
