/*
 * Shows a voice recording's elapsed time on a chronometer, reading the length limit from the
 * helper's answer on every tick.
 */
package app.timeline;

import android.os.SystemClock;
import android.widget.Chronometer;

import app.util3.DateUtils;

public class ChronometerTickListener implements Chronometer.OnChronometerTickListener {


    public final RowAudioHelper activity;

    public ChronometerTickListener(RowAudioHelper activity) {
        this.activity = activity;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // elapsed seconds, shown only up to the voice length
        int time = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000);
        // Integer division truncates, so 2999 ms counts as 2 seconds; once the count passes the
        // voice length the text stays at the last value shown.
        if (time <= activity.answer.getVoiceSeconds()) {
            chronometer.setText(DateUtils.formatVoiceDuration(time));
        }
    }
}
