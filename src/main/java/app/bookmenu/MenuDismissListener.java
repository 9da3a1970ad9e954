/*
 * Dismiss callback for the menu popup; it keeps the menu reference, but its onDismiss does
 * nothing.
 */
package app.bookmenu;

import android.widget.PopupWindow;

public class MenuDismissListener implements PopupWindow.OnDismissListener {

    public final BookMenuDialog menu;

    public MenuDismissListener(BookMenuDialog menu) {
        this.menu = menu;
    }

    @Override
    public void onDismiss() {
    }

}
