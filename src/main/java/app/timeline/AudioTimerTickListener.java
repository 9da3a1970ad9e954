/*
 * Rewrites the chronometer text on each tick with the whole seconds elapsed since its base.
 * Updates stop once the count exceeds owner.duration, so a 5-second clip's text settles at 5 while
 * the chronometer keeps ticking.
 */
package app.timeline;

import android.os.SystemClock;
import android.widget.Chronometer;

import app.util3.DateUtils;

public class AudioTimerTickListener implements Chronometer.OnChronometerTickListener {
    public final AudioPreviewHelper owner;

    public AudioTimerTickListener(AudioPreviewHelper audioPreviewHelper) {
        owner = audioPreviewHelper;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        int time = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000);
        if (time <= owner.duration)
            chronometer.setText(DateUtils.formatVoiceDuration(time));
    }
}
