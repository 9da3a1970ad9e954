/*
 * Discard control attached to iconView after an accepted take; a click returns to hold-to-record.
 */
package record;

import android.view.View;

public class RecordedClickListener implements View.OnClickListener {
    public final AudioRecordHelper helper;

    public RecordedClickListener(AudioRecordHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        helper.reset();
    }
}
