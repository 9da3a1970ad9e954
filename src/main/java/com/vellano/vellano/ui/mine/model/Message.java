package com.vellano.vellano.ui.mine.model;

import com.vellano.vellano.common.BaseModel;

/**
 * One entry of the message center (system, comment, praise, gift … lists). href opens the related
 * content, href2 the sender.
 */
public class Message extends BaseModel {
    public String msgId;
    public String title;
    public String content;
    public String avatarUrl;
    public String picUrl;
    /**
     * Milliseconds since the epoch, as text.
     */
    public String createTime;
    /**
     * 1 shows the marker next to the title.
     */
    public int tag;
    public String href;
    public String href2;
    /**
     * 1 while the gift is unread.
     */
    public int giftStatus;
    /**
     * 0 once the related timeline post has been deleted.
     */
    public int timelineStatus;
    public boolean read;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getHref2() {
        return href2;
    }

    public void setHref2(String href2) {
        this.href2 = href2;
    }

    public int getGiftStatus() {
        return giftStatus;
    }

    public void setGiftStatus(int giftStatus) {
        this.giftStatus = giftStatus;
    }

    public int getTimelineStatus() {
        return timelineStatus;
    }

    public void setTimelineStatus(int timelineStatus) {
        this.timelineStatus = timelineStatus;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
