/*
 * Confirm action of the group exit dialog. It sends a dismiss or a leave request for the
 * presenter's group, and both report to the presenter's shared exitCallback, which closes the
 * screen on success.
 */
package app.session2;

import app.chat2.ChatManager;

import android.view.View;

public class MuteToggleListener implements View.OnClickListener {

    public final GroupSessionInfoPresenter presenter;

    public MuteToggleListener(GroupSessionInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // 管理员解散群，普通成员退出群
        if (GroupSessionInfoPresenter.isManagerOf(presenter)) {
            ChatManager.getInstance().getGroupManager().dismissGroup(GroupSessionInfoPresenter.getGroupId(presenter), presenter.exitCallback);
        } else {
            ChatManager.getInstance().getGroupManager().leaveGroup(GroupSessionInfoPresenter.getGroupId(presenter), presenter.exitCallback);
        }
    }

}
