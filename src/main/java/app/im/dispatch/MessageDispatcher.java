/*
 * Parses each incoming JSON payload into an ImMessage and routes it to one of three listener lists
 * by session type, media type and transport type, storing chat messages first and applying
 * block-list changes for control messages. The add methods keep each list free of duplicates, and
 * clearListeners empties all three. Error responses are only logged.
 */
package app.im.dispatch;

import message.MessageListener;
import message.TransBufferListener;

import android.util.Log;

import app.chat5.BlackListManager;

import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.bean.ImMessageObj;
import com.pelvalor.mobileim.bean.enums.MessageTypeEnum;
import com.pelvalor.mobileim.bean.enums.SessionTypeEnum;

import imevent.ClientEventListener;
import store.MessageStore;
import json.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class MessageDispatcher implements ClientEventListener {
    public static final String TAG = "b";
    /**
     * Receives P2P and group messages whose transport type is 1.
     */
    public List<MessageListener> chatListeners = new ArrayList<>();
    /**
     * Receives P2P and group messages whose transport type is 2.
     */
    public List<TransBufferListener> transListeners = new ArrayList<>();
    /**
     * Receives messages whose session type is neither P2P nor group.
     */
    public List<MessageListener> otherListeners = new ArrayList<>();

    @Override
    public void onErrorResponse(int errorCode, String errorMsg) {
        Log.d(TAG, "【DEBUG_UI】收到服务端错误消息，errorCode=" + errorCode + ", errorMsg=" + errorMsg);
        // Code 301 gets its own log line; any other code is logged together with its message.
        if (errorCode == 301) {
            Log.d(TAG, "onErrorResponse: 服务端会话已失效，自动登陆/重连将启动! (" + errorCode + ")");
        } else {
            Log.d(TAG, "onErrorResponse: Server反馈错误码：" + errorCode + ",errorMsg=" + errorMsg);
        }
    }

    @Override
    public void onTransBuffer(String fingerPrint, String from_user_id, String dataContent, int type) {
        Log.i(TAG, "onTransBuffer: 收到消息: " + dataContent);
        ImMessage imMessage = null;
        try {
            // The wrapper's id becomes the message id; if parsing throws or the wrapper holds no
            // message, the stack trace is printed and nothing is stored or dispatched.
            ImMessageObj imMessageObj = JsonParser.fromJson(dataContent, ImMessageObj.class);
            imMessage = imMessageObj.getMsg();
            imMessage.setMsgId(imMessageObj.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (imMessage != null) {
            if (imMessage.getMessageType() != SessionTypeEnum.P2P.getValue() && imMessage.getMessageType() != SessionTypeEnum.GROUP.getValue()) {
                for (MessageListener listener : otherListeners) {
                    listener.onImMessageReceived(imMessage, fingerPrint, dataContent, type);
                }
            } else { //消息类型为单聊或群聊
                // Media types below BLACK's value are ordinary content; BLACK and higher are
                // block-list control messages, which are never stored or passed to listeners.
                if (imMessage.getMediaType() < MessageTypeEnum.BLACK.getValue()) {
                    // The session id must be built before saveMessage, which files the message
                    // under it.
                    imMessage.createSessionId();
                    // Every P2P message is stored; a group message is skipped when isSend is true.
                    if (imMessage.getMessageType() != SessionTypeEnum.GROUP.getValue() || !imMessage.isSend()) {
                        MessageStore.getInstance().saveMessage(imMessage.getSessionId(), imMessage, true);
                    }
                    // Any type other than 1 or 2 is stored but reaches no listener.
                    if (type == 1) {
                        for (MessageListener listener : chatListeners) {
                            listener.onImMessageReceived(imMessage, fingerPrint, dataContent, type);
                        }
                    } else if (type == 2) {
                        for (TransBufferListener listener : transListeners) {
                            listener.onTransBufferReceived(imMessage, fingerPrint, dataContent, type);
                        }
                    }
                } else {
                    // Control messages in group sessions are ignored; in P2P the sender id is
                    // added to or removed from the block list, and other control types do nothing.
                    if (imMessage.getMessageType() == SessionTypeEnum.P2P.getValue()) {
                        if (imMessage.getType() == MessageTypeEnum.BLACK) { //黑名单
                            BlackListManager.getInstance().addByBlocked(from_user_id);
                        } else if (imMessage.getType() == MessageTypeEnum.BLACK_CANCEL) {  //移除黑名单
                            BlackListManager.getInstance().removeByBlocked(from_user_id);
                        }
                    }
                }
            }
        }
    }

    public void removeTransListener(TransBufferListener listener) {
        transListeners.remove(listener);
    }

    public void removeChatListener(MessageListener listener) {
        chatListeners.remove(listener);
    }

    public void removeOtherListener(MessageListener listener) {
        otherListeners.remove(listener);
    }

    /**
     * contains uses equals, so a listener equal to one already present is not added twice and a
     * single remove unregisters it.
     */
    public void addOtherListener(MessageListener listener) {
        if (!otherListeners.contains(listener)) {
            otherListeners.add(listener);
        }
    }

    public void addChatListener(MessageListener listener) {
        if (!chatListeners.contains(listener)) {
            chatListeners.add(listener);
        }
    }

    public void addTransListener(TransBufferListener listener) {
        if (!transListeners.contains(listener)) {
            transListeners.add(listener);
        }
    }

    public void clearListeners() {
        chatListeners.clear();
        transListeners.clear();
        otherListeners.clear();
    }

}
