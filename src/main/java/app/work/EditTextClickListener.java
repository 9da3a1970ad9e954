/*
 * Handles a click by passing the stored activity to the activity's static save method.
 */
package app.work;

import android.view.View;

import com.vellano.vellano.ui.work.EditParinamaTextActivity;

public class EditTextClickListener implements View.OnClickListener {

    public final EditParinamaTextActivity activity;

    public EditTextClickListener(EditParinamaTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EditParinamaTextActivity.save(activity);
    }
}
