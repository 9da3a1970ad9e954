/*
 * Constants and callbacks a PopupBuilder.Popup reads when laying out one content view. The dp
 * values are multiplied by screen density before use.
 */
package popup;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown by a PopupBuilder overlay next to its highlighted target.
 */
public interface PopupContent {
    /** Side of the target it is put on: 1 left, 2 above, 3 right, 4 below, 5 over it. */
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;
    /** Alignment along that side: centred on the target, or lined up with its start or end. */
    int FIT_CENTER = 16;
    int FIT_START = 32;
    int FIT_END = 48;

    /**
     * Called by Popup.show each time the popup is shown, with an inflater for the showing
     * activity. The view is added at wrap-content size.
     */
    View createView(LayoutInflater inflater);

    /** One of the ANCHOR_ values. */
    int getColumns();

    /** One of the FIT_ values. */
    int getMarginDp();

    /** Horizontal shift in dp. */
    int getOffsetDp();

    /** Vertical shift in dp. */
    int getSpacingDp();
}
