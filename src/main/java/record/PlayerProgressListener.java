/*
 * Writes current/total playback progress into the AudioRecordHelper timer.
 */
package record;

import app.common.LocalAudioPlayer;

import android.media.MediaPlayer;

import app.util3.DateUtils;

public class PlayerProgressListener implements LocalAudioPlayer.ProgressListener {
    public final AudioRecordHelper helper;

    public PlayerProgressListener(AudioRecordHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onProgress(MediaPlayer mp, int currentSeconds, int durationSeconds) {

        // Ticks beyond the stored length are skipped because seconds was truncated: a take stored
        // as 7 seconds might report 8, which would otherwise show 8 against a total of 7.
        if (currentSeconds > helper.seconds) {
            return;
        }

        String durationStr = DateUtils.formatDuration(helper.seconds);

        helper.binding.timer.setText(DateUtils.formatDuration(currentSeconds) + "/" + durationStr);
    }
}
