/*
 * Restores the activity window to full opacity when its MenuPopupWindow closes; the menu's context
 * must be an Activity.
 */
package app.ui.book;

import android.app.Activity;
import android.widget.PopupWindow;

public class MenuDismissListener implements PopupWindow.OnDismissListener {

	public final MenuPopupWindow menu;
	
	public MenuDismissListener(MenuPopupWindow menu){
		this.menu = menu;
	}
	
	@Override
	public void onDismiss() {
		menu.dimBackground((Activity) menu.context, 1f);
	}

}
