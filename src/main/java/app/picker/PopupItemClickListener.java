/*
 * Receives the ListView's item clicks and forwards them to the popup's itemClickListener when one
 * is set. With none set, a click does nothing.
 */
package app.picker;

import android.view.View;
import android.widget.AdapterView;

/**
 * item点击监听
 */
public class PopupItemClickListener implements AdapterView.OnItemClickListener {
  public final FolderPopup popup;

  public PopupItemClickListener(FolderPopup popup) {
    this.popup = popup;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (popup.itemClickListener != null) {
      popup.itemClickListener.onItemClick(parent, view, position, id);
    }
  }
}
