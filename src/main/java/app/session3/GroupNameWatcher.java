/*
 * Enables the toolbar send button only while the group name field holds a non-whitespace
 * character, and checks this on every text change.
 */
package app.session3;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvalor.mobileim.uikit.ui.activity.SetGroupInfoActivity;

public class GroupNameWatcher implements TextWatcher {

    public final SetGroupInfoActivity activity;

    public GroupNameWatcher(SetGroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check reads the activity's field rather than s, and trims it first, so a name made
        // only of spaces leaves the button disabled.
        activity.mBtnToolbarSend.setEnabled(activity.mEtName.getText().toString().trim().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
