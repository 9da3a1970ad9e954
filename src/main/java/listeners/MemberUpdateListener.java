/*
 * Broadcast receiver bound to one GroupInfoActivity. Any broadcast it receives, whatever its
 * action or extras, makes that activity's group presenter reload.
 */
package listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.session2.GroupSessionInfoPresenter;

import com.vellano.vellano.ui.im.GroupInfoActivity;

/**
 * Event "update_group_member": the members of the group changed, so GroupInfoActivity loads the
 * group again.
 */
public class MemberUpdateListener extends BroadcastReceiver {
    public final GroupInfoActivity activity;

    public MemberUpdateListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * The intent is ignored. The cast requires getGroupPresenter to return a
     * GroupSessionInfoPresenter for this activity.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ((GroupSessionInfoPresenter) GroupInfoActivity.getGroupPresenter(activity)).reload();
    }
}
