/*
 * Passes a BottomPopupWindow's dismiss event to whatever listener that popup holds when it closes,
 * skipping a null listener.
 */
package app.popup;

import android.widget.PopupWindow;

public class PopupDismissForwarder implements PopupWindow.OnDismissListener {
    public final BottomPopupWindow popup;
    public PopupDismissForwarder(BottomPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        if (BottomPopupWindow.getDismissListener(popup) != null) {
            BottomPopupWindow.getDismissListener(popup).onDismiss();
        }
    }
}
