/*
 * Supplies the popup content shown while RecordAudioPublishHelper records: an inflated panel plus
 * fixed layout numbers.
 */
package record;

import popup.PopupContent;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public class RecordPanelFactory implements PopupContent {
    public RecordPanelFactory() {
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // A null root means the layout root's own layout params are ignored; the cast requires
        // that root to be a LinearLayout.
        LinearLayout panel =  (LinearLayout) inflater.inflate(R.layout.layout_list_share, null);
        // Attaching a listener makes the panel clickable, so taps on it are consumed there.
        panel.setOnClickListener(new ViewClickNoop(this));
        return panel;
    }

    @Override
    public int getColumns() {
        return 2;
    }

    @Override
    public int getMarginDp() {
        return 16;
    }

    @Override
    public int getOffsetDp() {
        return 0;
    }

    @Override
    public int getSpacingDp() {
        return 10;
    }
}
