/*
 * Handles the confirm dialog's button by dismissing the activity's result dialog and then
 * finishing the activity, returning true.
 */
package app.work;

import app.dialog.ConfirmDialog;

import com.vellano.vellano.ui.work.EditParinamaTextActivity;

public class EditTextBtnListener implements ConfirmDialog.ButtonClickListener {

    public final EditParinamaTextActivity activity;

    public EditTextBtnListener(EditParinamaTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onBtnClicked() {
        activity.resultDialog.dismiss();
        activity.finish();
        return true;
    }
}
