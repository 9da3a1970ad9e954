/*
 * Handles the confirm button of the exit dialog: it builds a close action description and passes
 * its type name, under the key "fbreader.type", to the owning action's activity through
 * onActivityResult. The activity is reached through CancelMenuAction.activityOf.
 */
package app.reader.links;

import android.content.Intent;

import app.dialog.ConfirmDialog;

import org.geometerplus.fbreader.fbreader.options.CancelMenuHelper;

public class CancelConfirmListener implements ConfirmDialog.ButtonClickListener{
  public final CancelMenuAction owner;
  public CancelConfirmListener(CancelMenuAction owner) {
    this.owner = owner;
  }
  @Override
  public boolean onBtnClicked() {
    final CancelMenuHelper.ActionDescription description = new CancelMenuHelper.ActionDescription(CancelMenuHelper.ActionType.close, null);
    final Intent intent = new Intent();
    intent.putExtra("fbreader.type", description.Type.name());
    CancelMenuAction.activityOf(owner).onActivityResult(2, 0, intent);
    return true;
  }
}
