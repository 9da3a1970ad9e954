/*
 * Click handler whose target depends on the isGroup flag fixed at construction and on the chat's
 * session type, read from the activity at click time.
 */
package listeners;

import android.view.View;

import com.pelvalor.mobileim.bean.enums.SessionTypeEnum;
import com.vellano.vellano.ui.im.GroupInfoActivity;
import com.vellano.vellano.ui.im.IMActivity;
import com.vellano.vellano.ui.user.UserInfoActivity;

/**
 * The action button of IMActivity's title bar: a group chat opens the group info, a P2P chat the
 * contact's profile. A question chat has no page to open.
 */
public class TitleActionListener implements View.OnClickListener {
    public final IMActivity activity;
    public final boolean isGroup;

    public TitleActionListener(IMActivity activity, boolean isGroup) {
        this.activity = activity;
        this.isGroup = isGroup;
    }

    @Override
    public void onClick(View v) {
        // The group flag wins over the session type. It opens group info with both the contacts id
        // and the session type passed on.
        if (isGroup) {
            GroupInfoActivity.start(activity, IMActivity.getContactsId(activity), IMActivity.getSessionType(activity));
        } else if (IMActivity.getSessionType(activity) == SessionTypeEnum.P2P) {
            UserInfoActivity.start(activity, IMActivity.getContactsId(activity));
        }
    }
}
