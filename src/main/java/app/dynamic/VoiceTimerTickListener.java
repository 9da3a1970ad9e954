/*
 * Updates a chronometer with the elapsed voice time in whole seconds, and stops updating once the
 * item's voice length is passed.
 */
package app.dynamic;

import android.os.SystemClock;
import android.widget.Chronometer;

import app.util3.DateUtils;

public class VoiceTimerTickListener implements Chronometer.OnChronometerTickListener {

    public final MomentItemHolder owner;

    public VoiceTimerTickListener(MomentItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // 只在不超过语音时长时更新显示
        int time = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000);
        // For a 10-second clip, the text stops changing at 10 even if the chronometer keeps
        // running.
        if (time <= owner.getBinding().getMediaInfo().getVoiceSeconds()) {
            chronometer.setText(DateUtils.formatVoiceDuration(time));
        }
    }
}
