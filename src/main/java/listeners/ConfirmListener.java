/*
 * Every click calls GroupMemberSelectActivity.submit for the activity passed to the constructor;
 * the listener keeps no state of its own.
 */
package listeners;

import android.view.View;

import com.vellano.vellano.ui.im.GroupMemberSelectActivity;

/**
 * The confirm action of GroupMemberSelectActivity: submits the selection.
 */
public class ConfirmListener implements View.OnClickListener {
    public final GroupMemberSelectActivity activity;

    public ConfirmListener(GroupMemberSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GroupMemberSelectActivity.submit(activity);
    }
}
