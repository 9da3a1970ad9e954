/*
 * Callback for leaving a group. Once BaseCallback has handled the response, a successful result
 * removes the stored sessionId from SessionStore.
 */
package app.chat5;

import app.callback.BaseCallback;

import app.callback.BaseResultCallback;

import com.pelvalor.mobileim.model.BaseModel;

import store.SessionStore;

public class LeaveGroupCallback extends BaseCallback {
    public final GroupManager group;
    public final String sessionId;

    public LeaveGroupCallback(GroupManager group, BaseResultCallback callback, String sessionId) {
        super(callback);
        this.group = group;
        this.sessionId = sessionId;
    }

    @Override
    public void onResponse(BaseModel response, int id) {
        super.onResponse(response, id);
        if (response != null && response.isSuccess()){
            // 删除本地会话记录
            SessionStore.getInstance().deleteSession(sessionId);
        }
    }
}
