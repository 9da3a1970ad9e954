/*
 * Models one chat message that LitePal stores as a table row and that is also sent as JSON. The
 * payload is kept in two matching forms: the MsgBody object and its Gson string bodyString. The
 * setters update both forms at once, and getBody and getBodyString rebuild whichever one is
 * missing the first time it is read. The status int and the msgStatus enum are paired the same
 * way. The unique fingerprint fp is the message's identity for equals and hashCode, and the
 * session id is worked out lazily from messageType and the two party ids.
 */
package com.pelvalor.mobileim.bean;

import app.chat2.ChatManager;

import store.MessageStore;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelvalor.mobileim.bean.enums.MessageTypeEnum;
import com.pelvalor.mobileim.bean.enums.SessionTypeEnum;
import com.pelvalor.mobileim.model.IMessage;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import net.openmob.mobileimsdk.server.protocal.Protocal;

import annotation.JsonField;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import app.helper.DbHelper;

import json.JsonParser;

public class ImMessage extends LitePalSupport implements IMessage, Comparable<ImMessage>, Serializable {

    /**
     * Empty until set or derived; getSessionId derives it on demand through createSessionId.
     */
    public String sessionId;
    public String senderId;
    public String receiverId;
    @JsonField(name = "id")
    public String msgId = "0";
    public long time;
    @JsonField(serialize = false)
    public int status;
    public int messageType;

    @Column(unique = true, defaultValue = "unknown")
    public String fp;

    public int mediaType;

    @JsonField(serialize = false)
    public MessageStatus msgStatus;
    public MsgBody body;
    @JsonField(serialize = false)
    public String bodyString;

    public ImMessage() {
    }

    public ImMessage(int type) {
        // Stamps the creation time and a fresh protocol fingerprint, so each message built this
        // way has its own identity for equals.
        this.time = System.currentTimeMillis();
        this.mediaType = type;
        this.fp = Protocal.genFingerPrint();
    }

    public void createSessionId() {
        // For P2P, the session id is built from both ids through DbHelper.sortedRangeKey, and it
        // is left unchanged if either id is empty. For GROUP, the receiver id is the session id.
        // For any other type the id is set to "", so getSessionId runs this method again on every
        // call.
        if (messageType == SessionTypeEnum.P2P.getValue()) {
            if (!TextUtils.isEmpty(senderId) && !TextUtils.isEmpty(receiverId)) {
                sessionId = DbHelper.sortedRangeKey(senderId, receiverId);
            }
        } else if (messageType == SessionTypeEnum.GROUP.getValue()) {
            sessionId = receiverId;
        } else {
            sessionId = "";
        }
    }


    @JsonField(serialize = false)
    @Override
    public Direct direct() {
        // SEND when ChatManager reports the sender as the current user, otherwise RECEIVE.
        return ChatManager.getInstance().isCurrentUser(senderId) ? Direct.SEND : Direct.RECEIVE;
    }

    @Override
    public boolean equals(Object o) {
        if ((o == null) || !(o instanceof ImMessage)) {
            return false;
        }
        // Identity is the fingerprint alone; a message whose fp is null or empty is not equal to
        // anything, including itself.
        return !TextUtils.isEmpty(getFp()) && getFp().equals(((ImMessage) o).getFp());
    }

    @Override
    public MsgBody getBody() {
        // Parses bodyString only when no body object is held yet; once body is set, the string is
        // not read again here.
        if (body == null && !TextUtils.isEmpty(bodyString)) {
            body = new Gson().fromJson(bodyString, MsgBody.class);
        }
        return body;
    }

    @JsonField(serialize = false)
    public String getBodyString() {
        // Serializes body only when no string is held yet.
        if (TextUtils.isEmpty(bodyString) && body != null) {
            bodyString = new Gson().toJson(body);
        }
        return bodyString;
    }

    @JsonField(serialize = false)
    public String getContent() {
        // TEXT and EVENT messages return the body text; every other type returns the enum's name.
        // A message with no body returns "".
        if (getBody() == null) {
            return "";
        }
        MessageTypeEnum messageType = getType();
        switch (messageType) {
            case TEXT:
                return getBody().getText();
            case EVENT:
                return getBody().getText();
        }
        return messageType.getName();
    }


    @Override
    public HashMap<String, String> getExtras() {
        return null;
    }


    public String getFp() {
        return fp;
    }

    public int getMediaType() {
        return mediaType;
    }


    @JsonField(serialize = false)
    @Override
    public MessageStatus getMessageStatus() {
        if (msgStatus == null) {
            // Converts status to the enum on first read and caches it.
            msgStatus = MessageStatus.typeOfValue(status);
        }
        return msgStatus;
    }

    public int getMessageType() {
        return messageType;
    }

    @JsonField(serialize = false)
    public String getMsgId() {
        return msgId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            createSessionId();
        }
        return sessionId;
    }

    @JsonField(serialize = false)
    public int getStatus() {
        return status;
    }

    @Override
    public long getTime() {
        return time;
    }

    @JsonField(serialize = false)
    @Override
    public MessageTypeEnum getType() {
        // Recomputed from mediaType on each call, so it follows any later setMediaType.
        return MessageTypeEnum.typeOfValue(mediaType);
    }

    @Override
    public int hashCode() {
        // Matches equals: the fingerprint's hash when fp is non-empty, otherwise the identity hash
        // from Object.
        if (!TextUtils.isEmpty(getFp())) {
            return getFp().hashCode();
        } else {
            return super.hashCode();
        }
    }

    @JsonField(serialize = false)
    @Override
    public boolean isSaved() {
        // Only calls super; the override exists to carry JsonField(serialize = false).
        return super.isSaved();
    }

    @JsonField(serialize = false)
    public boolean isSend() {
        return direct() == Direct.SEND;
    }

    public void saveUpdate() {
        MessageStore.getInstance().saveMessage(this);
    }

    public void setBody(MsgBody body) {
        // A null body leaves the old bodyString in place, so a later getBody parses that string
        // again.
        this.body = body;
        if (body != null) {
            this.bodyString = new Gson().toJson(body);
        }
    }

    public void setBodyString(String bodyString) {
        // An empty string leaves the old body object in place.
        this.bodyString = bodyString;
        if (!TextUtils.isEmpty(bodyString)) {
            this.body = new Gson().fromJson(bodyString, MsgBody.class);
        }
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setMessageStatus(MessageStatus messageStatus) {
        this.msgStatus = messageStatus;
        // Stores the enum's numeric value in status as well.
        this.status = msgStatus.getValue();
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    @JsonField(name = "id")
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStatus(int status) {
        this.status = status;
        msgStatus = MessageStatus.typeOfValue(status);
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String toMsgJson() {
        // Produces an object with a single "msg" key holding this message, serialized by
        // JsonParser.
        Map map = new HashMap();
        map.put("msg", this);
        return JsonParser.toJsonString(map);
    }

    @Override
    public int compareTo(ImMessage o) {
        // Ascending by time only: messages at 100 and 200 order as 100 then 200, and two different
        // messages with the same time compare as 0.
        return Long.compare(getTime(), o.getTime());
    }

}
