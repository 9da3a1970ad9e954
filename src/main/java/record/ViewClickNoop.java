/*
 * Does nothing on click; RecordPanelFactory attaches it so its panel consumes taps.
 */
package record;

import android.view.View;

public class ViewClickNoop implements View.OnClickListener {
    public final RecordPanelFactory factory;

    public ViewClickNoop(RecordPanelFactory factory) {
        this.factory = factory;
    }

    @Override
    public void onClick(View v) {
    }
}
