/*
 * Holds the screen and the chosen ids until the add request answers; only onSuccess is overridden
 * here.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;

import app.callback.BaseResultCallback;

import com.vellano.vellano.ui.im.GroupMemberSelectActivity;

import java.util.ArrayList;

/**
 * The members were added to the group: GroupMemberSelectActivity returns their ids under
 * "selectedIds" and closes.
 */
public class AddMembersCallback extends BaseResultCallback {
    public final GroupMemberSelectActivity activity;
    /**
     * The same list object is later put into the Intent, so it should stay unchanged until
     * onSuccess runs.
     */
    public final ArrayList<String> selectedIds;

    public AddMembersCallback(GroupMemberSelectActivity activity, ArrayList<String> selectedIds) {
        this.activity = activity;
        this.selectedIds = selectedIds;
    }

    @Override
    public void onSuccess() {
        Intent data = new Intent();
        data.putStringArrayListExtra("selectedIds", selectedIds);
        // setResult comes before finish, so the opener's onActivityResult receives RESULT_OK with
        // the ids.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
