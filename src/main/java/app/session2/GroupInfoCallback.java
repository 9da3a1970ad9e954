/*
 * Receives the group info response started by fetchGroupInfo, stores the parsed GroupInfoBean on
 * the presenter and redraws its views. Unsuccessful responses and transport errors are ignored, so
 * the screen keeps whatever it last showed.
 */
package app.session2;

import app.callback.BaseCallback;

import com.pelvalor.mobileim.bean.group.GroupInfoBean;
import com.pelvalor.mobileim.model.BaseModel;

import json.JsonParser;

import okhttp3.Call;

public class GroupInfoCallback extends BaseCallback {

    public final GroupSessionInfoPresenter presenter;

    public GroupInfoCallback(GroupSessionInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(BaseModel response, int id) {
        if (response.isSuccess()) {
            GroupInfoBean groupInfo = JsonParser.parseObject(response.getData(), GroupInfoBean.class);
            GroupSessionInfoPresenter.setGroupInfo(presenter, groupInfo);
            GroupSessionInfoPresenter.refreshViews(presenter);
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }

}
