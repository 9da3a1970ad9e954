/*
 * Static helpers that all act on the one ChatManager instance: resetting IM and session state,
 * logging the current user in, sending text or structured messages with an optional callback, and
 * copying a User field by field.
 */
package app.core;

import app.chat2.ChatManager;
import app.common.SignedRequestBuilder;
import app.session.SessionPresenter;
import com.vellano.vellano.common.StarTApplication;
import com.vellano.vellano.ui.user.model.User;
import com.pelvalor.mobileim.bean.ImMessage;

public class ImMessageHelper {
    public static final String TAG_IM_MANAGE = "ImManage" ;
    public static final String KEY_MESSAGE_TYPE = "messageType";
    public static final boolean ENABLED = true;

    /**
     * Runs the full IM reset in ImLogoutManager first, and only then clears every session held by
     * SessionPresenter.
     */
    public static void initIm() {
        ImLogoutManager.logout();
        SessionPresenter.getInstance(StarTApplication.getInstance().getApplicationContext()).clearAll();
    }

    /**
     * 登陆im账号
     */
    public static void sendCurrentUserInfo() {
        // Credentials come from the current UserSession, together with the signed parameters that
        // SignedRequestBuilder builds at call time.
        ChatManager.getInstance().login(
                UserSession.getInstance().getUserId(),
                UserSession.getInstance().getToken(),
                SignedRequestBuilder.buildSignedParams());
    }

    public static void sendMessage(String fromId, String toId, String messageBody) {
        ChatManager.getInstance().login(fromId, toId, messageBody);
    }

    public static void sendMessageWithType(String peerId, String messBody, int messageType) {
        sendMessageWithCallback(peerId, messBody, messageType, null);
    }

    public static void sendMessageWithCallback(String peerId, String messBody, int messageType, ChatManager.MessageSendCallback callback) {
        ChatManager.getInstance().sendTextMessage(peerId, messBody, messageType, callback);
    }

    public static void sendImMessage(ImMessage jmsg, String peerId, int messageType, ChatManager.MessageSendCallback callback) {
        // jmsg is dereferenced twice here, so it must not be null; its JSON form and its fp value
        // are passed alongside the object itself.
        String msgJson = jmsg.toMsgJson();
        ChatManager.getInstance().sendImMessage(jmsg, msgJson, peerId,
                messageType, jmsg.getFp(), callback);
    }


    /**
     * Only these six fields are copied; every other field stays at its default in the new User. A
     * null input gives a null result.
     */
    public static User copyUser(User user) {
        if (user == null) {
            return null;
        }
        User copyUser = new User();
        copyUser.setUserId(user.getUserId());
        copyUser.setMobile(user.getMobile());
        copyUser.setGender(user.getGender());
        copyUser.setId(user.getId());
        copyUser.setNickname(user.getNickname());
        copyUser.setStarBean(user.getStarBean());

        return copyUser;
    }
}
