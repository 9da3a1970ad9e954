/*
 * Runs the cancel step in a fixed order: first try to jump back inside the reader, and only if
 * that fails, ask for exit confirmation when cancel actions exist or close the window at once.
 */
package app.reader.links;

import app.dialog.ConfirmDialog;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.ShowCancelMenuAction;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class CancelMenuAction extends ShowCancelMenuAction {

  public ConfirmDialog dialog;

  public CancelMenuAction(FBReader baseActivity, FBReaderApp fbreader) {
    super(baseActivity, fbreader);
  }

  // Accessor to the protected activity field, used by the confirm listener.
  public static FBReader activityOf(CancelMenuAction action) {
    return action.BaseActivity;
  }

  @Override
  public void run(Object... params) {
    // A true result from jumpBack ends the action here, so neither the dialog nor closeWindow
    // runs.
    if (!Reader.jumpBack()) {
      if (Reader.hasCancelActions()) {
        showExitConfirm();
      } else {
        Reader.closeWindow();
      }
    }
  }

  private void showExitConfirm () {
    // The dialog and its listener are created once and reused; the message is set again before
    // every show.
    if (dialog == null) {
      dialog = new ConfirmDialog(BaseActivity, null);
      dialog.setConfirmListener(new CancelConfirmListener(this));
    }
    dialog.setMessage("是否退出当前阅读");
    dialog.show();
  }


}
