/*
 * Handles a group-info reply: it parses GroupInfoBean from the response data, asks the user
 * presenter to fetch the first manager's profile, and sets the chat activity's description to the
 * session name.
 */
package app.chat3;

import app.callback.BaseCallback;

import com.pelvalor.mobileim.bean.group.GroupInfoBean;
import com.pelvalor.mobileim.model.BaseModel;

import java.util.List;

import json.JsonParser;

import okhttp3.Call;

//群聊

public class GroupManagerCallback extends BaseCallback {
    public final ChatSessionPresenter presenter;

    public GroupManagerCallback(ChatSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(BaseModel baseModel, int i) {

        if (baseModel.isSuccess()) {

            GroupInfoBean groupInfoBean = JsonParser.parseObject(baseModel.getData(), GroupInfoBean.class);

            List<String> managerIds = groupInfoBean.getManagerUsers();
            // Only the first listed manager is fetched. A null or empty list skips the fetch, but
            // the description is still set.
            if (managerIds != null && managerIds.size() > 0) {
                ChatSessionPresenter.userPresenterOf(presenter).fetchUserInfo(managerIds.get(0));
            }

            // The view may have no chat activity attached; in that case the description update is
            // skipped.
            if (presenter.getView().getChatActivity() != null) {
                presenter.getView().getChatActivity().setDescription(groupInfoBean.getSessionName());
            }
        }

    }

    @Override
    public void onError(Call call, Exception e, int i) {

    }
}
