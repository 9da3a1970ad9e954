/*
 * Updates a voice timer on each chronometer tick, showing the whole seconds elapsed since the base
 * set when playback was prepared.
 */
package app.dynamic;

import android.os.SystemClock;
import android.widget.Chronometer;

import app.util3.DateUtils;

public class VoiceTickListener implements Chronometer.OnChronometerTickListener {
    private final ReplyMomentHolder holder;

    public VoiceTickListener(ReplyMomentHolder holder) {
        this.holder = holder;
    }


    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // The elapsed time is truncated to whole seconds. For example, 7,500 ms gives 7.
        int time = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000);
        // Past the clip length the text stops changing, so a 10-second clip stays at 10.
        if (time <= holder.getBinding().getMediaInfo().getVoiceSeconds()) {
            chronometer.setText(DateUtils.formatVoiceDuration(time));
        }
    }
}
