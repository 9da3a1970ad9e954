/*
 * Maps touch events on the AudioRecordHelper button to recording steps: a press starts, a release
 * or cancel finishes, and a release outside the button discards the take. Move events only update
 * the paused flag.
 */
package record;

import android.view.MotionEvent;
import android.view.View;

public class RecordTouchListener implements View.OnTouchListener {
    public final AudioRecordHelper helper;

    public RecordTouchListener(AudioRecordHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            helper.setTouchActive(true);
            helper.requestPermissionsAndRecord();
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            helper.setTouchActive(false);
            helper.finishRecording(AudioRecordHelper.isTouchOutside(v, event));
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            helper.setTouchActive(true);
            helper.setPaused(AudioRecordHelper.isTouchOutside(v, event));
        }
        // Returning false leaves the event to the view's own handling as well.
        return false;
    }
}
