/*
 * Wraps the caller's callback for the create-group request: BaseCallback handles the response
 * first, and only a non-null successful response then clears SessionStore.
 */
package app.chat5;

import app.callback.BaseCallback;

import app.callback.BaseResultCallback;

import com.pelvalor.mobileim.model.BaseModel;

import store.SessionStore;

public class CreateGroupCallback extends BaseCallback {
    public final GroupManager group;

    public CreateGroupCallback(GroupManager group, BaseResultCallback callback) {
        super(callback);
        this.group = group;
    }

    @Override
    public void onResponse(BaseModel response, int id) {
        super.onResponse(response, id);
        if (response != null && response.isSuccess()){
            // 创建群后清除缓存
            SessionStore.getInstance().clear();
        }
    }
}
