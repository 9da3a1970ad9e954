/*
 * Click handler for the chat title bar's icon: for a P2P session it opens the partner's profile,
 * for a group it opens the group info screen.
 */
package app.chat;

import android.view.View;

import com.vellano.vellano.ui.im.GroupInfoActivity;
import com.vellano.vellano.ui.user.UserInfoActivity;
import com.pelvalor.mobileim.bean.enums.SessionTypeEnum;

public class SessionHeaderClickListener implements View.OnClickListener {

    public final ChatFragment fragment;

    public SessionHeaderClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Reads the fragment's public fields at click time; any other session type does nothing.
        if (fragment.sessionType == SessionTypeEnum.P2P) {
            UserInfoActivity.start(fragment.context, fragment.contactId);
        } else if (fragment.sessionType == SessionTypeEnum.GROUP) {
            GroupInfoActivity.start(fragment.context, fragment.contactId, fragment.sessionType);
        }
    }
}
