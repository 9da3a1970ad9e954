/*
 * Closes the group detail screen after a dismiss or leave request succeeds. The toast is chosen by
 * whether the current user is a manager, which matches the request that MuteToggleListener made.
 */
package app.session2;

import app.callback.BaseResultCallback;

import app.util3.ScreenUtil;

public class GroupExitCallback extends BaseResultCallback {

    public final GroupSessionInfoPresenter presenter;

    public GroupExitCallback(GroupSessionInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        if (GroupSessionInfoPresenter.isManagerOf(presenter)) {
            ScreenUtil.showToast("解散成功");
        } else {
            ScreenUtil.showToast("退出成功");
        }
        GroupSessionInfoPresenter.getActivity(presenter).finish();
    }

}
