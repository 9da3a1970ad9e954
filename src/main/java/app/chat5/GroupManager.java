/*
 * Builds a parameter map for each group action and sends it through HttpRequests, posting JSON
 * except for getGroupInfo, which uses GET. createGroupChat, dismissGroup and leaveGroup wrap the
 * caller's callback in a class that also updates SessionStore on success. removeMembers and
 * addMembers wrap it in a plain BaseCallback, and the other methods pass it straight through.
 */
package app.chat5;

import app.chat2.ChatManager;

import app.helper.HttpRequests;

import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callback.BaseCallback;

import app.callback.BaseResultCallback;

public class GroupManager {
    public static final String TAG = "GroupManager";

    /**
     * 创建群聊
     */
    public void createGroupChat(List<String> userIds, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userIds",userIds);
        HttpRequests.postJson("/chat/msg/create-group-chat", params, new CreateGroupCallback(this, callback));
    }

    /**
     * Shares the modify endpoint with updateNotice and sends only sessionName as the field to
     * change.
     */
    public void updateName(String sessionId,String name,Callback callback){
        HashMap<String, Object> params = new HashMap<>();
        params.put("sessionId",sessionId);
        params.put("sessionName",name);
        HttpRequests.postJson("/chat/msg/modify-group-chat", params, callback);
    }

    /**
     * Same endpoint as updateName, but it sends sessionNotice.
     */
    public void updateNotice(String sessionId,String notice,Callback callback){
        HashMap<String, Object> params = new HashMap<>();
        params.put("sessionId",sessionId);
        params.put("sessionNotice",notice);
        HttpRequests.postJson("/chat/msg/modify-group-chat", params, callback);
    }

    public void dismissGroup(String sessionId,BaseResultCallback callback){
        HashMap<String, Object> params = new HashMap<>();
        params.put("sessionId",sessionId);
        HttpRequests.postJson("/chat/msg/remove-group-chat", params,new DismissGroupCallback(this, callback,sessionId));
    }

    /**
     * Sends a one-element list holding the current user's id to the same endpoint removeMembers
     * uses. Unlike removeMembers, a successful reply also deletes the local session.
     */
    public void leaveGroup(String sessionId,  BaseResultCallback callback){
        List<String> userIds = new ArrayList<>();
        userIds.add(ChatManager.getInstance().getCurrentUserId());

        HashMap<String, Object> params = new HashMap<>();
        params.put("sessionId",sessionId);
        params.put("userIds",userIds);
        HttpRequests.postJson("/chat/msg/leave-group-chat", params,new LeaveGroupCallback(this, callback,sessionId));
    }

    /**
     * No local cleanup happens here; the session and its stored data stay as they are.
     */
    public void removeMembers(String sessionId, List<String> userIds, BaseResultCallback callback){
        HashMap<String, Object> params = new HashMap<>();
        params.put("sessionId",sessionId);
        params.put("userIds",userIds);
        HttpRequests.postJson("/chat/msg/leave-group-chat", params,new BaseCallback(callback));
    }

    public void addMembers(String sessionId, List<String> userIds, BaseResultCallback callback){
        HashMap<String, Object> params = new HashMap<>();
        params.put("sessionId",sessionId);
        params.put("userIds",userIds);
        HttpRequests.postJson("/chat/msg/join-group-chat", params,new BaseCallback(callback));
    }

    /**
     * Parameters go through doGet, not a JSON body, and the raw Callback receives the response.
     */
    public void getGroupInfo(String sessionId, Callback callback){
        HashMap<String, Object> params = new HashMap<>();
        params.put("sessionId",sessionId);
        HttpRequests.doGet("/chat/msg/group-chat-info", params,callback);
    }

}
