/*
 * Callback for the dismiss-group request. After BaseCallback handles the response, a successful
 * result deletes the local SessionStore record for the stored sessionId.
 */
package app.chat5;

import app.callback.BaseCallback;

import app.callback.BaseResultCallback;

import com.pelvalor.mobileim.model.BaseModel;

import store.SessionStore;

public class DismissGroupCallback extends BaseCallback {
    public final GroupManager group;
    public final String sessionId;

    public DismissGroupCallback(GroupManager group, BaseResultCallback callback, String sessionId) {
        super(callback);
        this.group = group;
        this.sessionId = sessionId;
    }

    @Override
    public void onResponse(BaseModel response, int id) {
        // The base handling runs first, so the caller's callback is invoked before the local
        // session is deleted.
        super.onResponse(response, id);
        if (response != null && response.isSuccess()){
            // 删除本地会话记录
            SessionStore.getInstance().deleteSession(sessionId);
        }
    }
}
