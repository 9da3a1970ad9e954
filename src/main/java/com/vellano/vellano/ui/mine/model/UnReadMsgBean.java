package com.vellano.vellano.ui.mine.model;

import com.vellano.vellano.common.BaseModel;

import java.util.List;

/**
 * Unread state of the message center: per message type, the newest message and how many are
 * unread (GET /usermsg/msg-front), and a flag per type that a new message arrived.
 */
public class UnReadMsgBean extends BaseModel {
    public boolean sysMsgArrival;
    public boolean giftMsgArrival;
    public boolean commentsMsgArrival;
    public boolean praiseMsgArrival;
    public boolean qusansMsgArrival;
    public boolean atteMsgArrival;
    public boolean inviteAnsMsgArrival;
    public List<UnreadBean> unreadBeanList;

    /**
     * One message type's entry: its newest message and its unread count.
     */
    public static class UnreadBean extends BaseModel {
        public String msgType;
        public int unreadNumber;
        public String content;
        /**
         * Milliseconds since the epoch, as text.
         */
        public String createTime;
    }

    /**
     * Unread messages over all types; 0 before the list is loaded.
     */
    public int getTotalUnreadNumber() {
        int total = 0;
        if (unreadBeanList != null) {
            for (UnreadBean bean : unreadBeanList) {
                total += bean.unreadNumber;
            }
        }
        return total;
    }

    public void setUnreadBeanList(List<UnreadBean> unreadBeanList) {
        this.unreadBeanList = unreadBeanList;
    }

    public void setSysMsgArrival(boolean sysMsgArrival) {
        this.sysMsgArrival = sysMsgArrival;
    }

    public void setGiftMsgArrival(boolean giftMsgArrival) {
        this.giftMsgArrival = giftMsgArrival;
    }

    public void setCommentsMsgArrival(boolean commentsMsgArrival) {
        this.commentsMsgArrival = commentsMsgArrival;
    }

    public void setPraiseMsgArrival(boolean praiseMsgArrival) {
        this.praiseMsgArrival = praiseMsgArrival;
    }

    public void setQusansMsgArrival(boolean qusansMsgArrival) {
        this.qusansMsgArrival = qusansMsgArrival;
    }

    public void setAtteMsgArrival(boolean atteMsgArrival) {
        this.atteMsgArrival = atteMsgArrival;
    }

    public void setInviteAnsMsgArrival(boolean inviteAnsMsgArrival) {
        this.inviteAnsMsgArrival = inviteAnsMsgArrival;
    }
}
