/*
 * Represents one conversation in the session list, stored by LitePal with sessionId as its unique
 * key. The last message is kept both as an ImMessage and as its Gson string; the setters fill
 * both, and the getters rebuild whichever one is missing. sessionType is derived from the last
 * message when it is still 0, and contactId is derived from sessionId according to that type.
 * Equality uses sessionId, and sorting puts the newest last message first.
 */
package com.pelvalor.mobileim.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelvalor.mobileim.bean.enums.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import app.helper.DbHelper;

public class SessionBean extends LitePalSupport implements Serializable, Comparable<SessionBean> {
    /**
     * Unique column; equals and hashCode rely on this value alone.
     */
    @Column(unique = true, defaultValue = "unknown")
    public String sessionId;
    public String contactId;
    public String sessionName;
    public String sessionPic;
    /**
     * Object form of the last message; lastMessageStr holds the same message as JSON.
     */
    public ImMessage lastMsg;
    public int unread;

    public Map<String, Object> extension;
    /**
     * 0 means not yet known; getSessionType tries to fill it from the last message.
     */
    public int sessionType; //1 p2p, 2 team
    public String lastMessageStr;
    public String questionId;


    @Override
    public boolean equals(Object o) {
        if ((o == null) || !(o instanceof SessionBean)) {
            return false;
        }
        // A null or empty sessionId is not equal to anything.
        return !TextUtils.isEmpty(sessionId) && sessionId.equals(((SessionBean) o).getSessionId());
    }

    @Override
    public int hashCode() {
        return sessionId == null ? 0 : sessionId.hashCode();
    }

    public String getContactId() {
        // For type 1, the contact id comes from DbHelper.firstValidId applied to sessionId. For
        // type 2, the session id is the group id itself. While the type is still 0, contactId
        // stays empty and this is retried on the next call.
        if (TextUtils.isEmpty(contactId)) {
            if (getSessionType() == 1) {
                contactId = DbHelper.firstValidId(sessionId);
            } else if (getSessionType() == 2) {
                contactId = sessionId;
            }
        }
        return contactId;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public String getLastMessageStr() {
        if (lastMsg != null && TextUtils.isEmpty(lastMessageStr)) {
            // Gson ignores the JsonField annotations, so the stored string keeps fields such as
            // status and bodyString that the JsonField-based JSON leaves out.
            lastMessageStr = new Gson().toJson(lastMsg);
        }
        return lastMessageStr;
    }

    public ImMessage getLastMsg() {
        if (lastMsg == null && !TextUtils.isEmpty(lastMessageStr)) {
            // Parses the stored string only when no message object is held yet.
            lastMsg = new Gson().fromJson(lastMessageStr, ImMessage.class);
        }
        return lastMsg;
    }

    public String getQuestionId() {
        return questionId;
    }


    public String getSessionId() {
        return sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getSessionPic() {
        return sessionPic;
    }

    public int getSessionType() {
        // A message of type P2P gives 1 and a GROUP message gives 2; any other type, or no last
        // message, leaves 0, so the check runs again on the next call.
        if (sessionType == 0) {
            ImMessage message = getLastMsg();
            if (message != null) {
                if (message.getMessageType() == SessionTypeEnum.P2P.getValue()) {
                    sessionType = 1;
                } else if (message.getMessageType() == SessionTypeEnum.GROUP.getValue()) {
                    sessionType = 2;
                }
            }
        }
        return sessionType;
    }

    public SessionTypeEnum getSessionTypeEnum() {
        if (getSessionType() == 1) {
            return SessionTypeEnum.P2P;
        }
        if (getSessionType() == 2) {
            return SessionTypeEnum.GROUP;
        }
        return SessionTypeEnum.None;
    }

    public int getUnread() {
        return unread;
    }

    public boolean isGroup() {
        // Reads the field directly, so a session whose type is still 0 reports false until
        // getSessionType has filled it in.
        return sessionType == 2;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    public void setLastMessageStr(String lastMessageStr) {
        this.lastMessageStr = lastMessageStr;
        // An empty string leaves the previous lastMsg object in place.
        if (!TextUtils.isEmpty(lastMessageStr)) {
            this.lastMsg = new Gson().fromJson(lastMessageStr, ImMessage.class);
        }
    }

    public void setLastMsg(ImMessage lastMsg) {
        this.lastMsg = lastMsg;
        // A null message leaves the previous lastMessageStr in place, so a later getLastMsg parses
        // that string again.
        if (this.lastMsg != null) {
            this.lastMessageStr = new Gson().toJson(lastMsg);
        }
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setSessionPic(String sessionPic) {
        this.sessionPic = sessionPic;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    @Override
    public int compareTo(SessionBean o) {
        // Newest first. Sessions without a last message sort after those that have one.
        if (o == null) {
            return -1;
        }
        if (o.getLastMsg() == null || getLastMsg() == null) {
            // false sorts before true, so when exactly one side has no message, the side without
            // one sorts after; when both are missing the result is 0.
            return Boolean.compare(getLastMsg() == null, o.getLastMsg() == null);
        }
        // Reversed operands give newest first: with this at 200 and o at 100, Long.compare(100,
        // 200) is -1, so this sorts first.
        return Long.compare(o.getLastMsg().getTime(), getLastMsg().getTime());
    }
}
