/*
 * Unlike the add and invite callbacks, this sets no result before finishing, so an opener waiting
 * for a result gets RESULT_CANCELED with no data.
 */
package listeners;

import app.callback.BaseResultCallback;

import com.vellano.vellano.ui.im.GroupMemberSelectActivity;

/**
 * The group was created: GroupMemberSelectActivity closes; the session list loads the new group
 * from the server.
 */
public class CreateGroupCallback extends BaseResultCallback {
    public final GroupMemberSelectActivity activity;

    public CreateGroupCallback(GroupMemberSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.finish();
    }
}
