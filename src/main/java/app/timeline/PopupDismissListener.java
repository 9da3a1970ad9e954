/*
 * When the SortPopupWindow is dismissed, restores full alpha (1.0) on its Activity window, undoing
 * the 0.8 set by showAt. The popup's context must be an Activity for the cast.
 */
package app.timeline;

import android.app.Activity;
import android.widget.PopupWindow;

public class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final SortPopupWindow popup;

    public PopupDismissListener(SortPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        popup.setWindowAlpha((Activity) SortPopupWindow.getContext(popup), 1.0f);
    }
}
