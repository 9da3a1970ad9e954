/*
 * Removes a chat session, deleting it locally first from SessionStore and MessageStore and then
 * asking the server to remove it.
 */
package app.chat5;

import java.util.HashMap;

import app.helper.HttpRequests;

import app.callback.BaseCallback;

import app.callback.BaseResultCallback;

import store.MessageStore;

import store.SessionStore;

public class SessionManager {

    public static final String TAG = "SessionManager";

    public void removeSession(String sessionId,BaseResultCallback callback){
        // Both local deletes run before the request is sent, so they happen whatever the server
        // replies.
        SessionStore.getInstance().deleteSession(sessionId);
        MessageStore.getInstance().deleteSession(sessionId);

        HashMap<String, Object> params = new HashMap<>();
        params.put("sessionId",sessionId);
        HttpRequests.postJson("/chat/msg/remove-chat", params,new BaseCallback(callback));
    }
}
