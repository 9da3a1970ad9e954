/*
 * One page of comments as a data model: the content list plus paging counters, reached through
 * plain getters and setters that do no checks. Each ContentBean is one comment with its author,
 * text, media, an optional comment it replies to, and a list of SubCommentBean replies. Java
 * serialization of a page walks all of these, and it fails with NotSerializableException if any
 * non-null object it reaches does not implement Serializable.
 */
package com.vellano.vellano.ui.thought.model;

import com.vellano.vellano.common.BaseModel;
import com.vellano.vellano.ui.home.model.UserMediaInfo;
import com.vellano.vellano.ui.user.model.User;

import java.io.Serializable;
import java.util.List;

public class CommentsBean extends BaseModel implements Serializable {
    /**
     * Null until set; getContent returns this same list, so changes a caller makes to it show up
     * here.
     */
    public List<ContentBean> content;
    /**
     * Stored as given; nothing here derives it from number and totalPage or checks that they
     * agree.
     */
    public boolean hasNext;
    /**
     * number, size, total and totalPage are independent ints that default to 0, and no code here
     * checks them against each other or against content.size().
     */
    public int number;
    public int size;
    public int total;
    public int totalPage;

    public List<ContentBean> getContent() {
        return content;
    }

    public int getNumber() {
        return number;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Named isHasNext because boolean getters take the is prefix and the field is called hasNext.
     */
    public boolean isHasNext() {
        return hasNext;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * A single comment; it also implements Serializable, because CommentsBean serializes the
     * content list.
     */
    public static class ContentBean extends BaseModel implements Serializable{
        public String commentId;
        /**
         * commenter and commenterId are set separately, and nothing keeps the id equal to the user
         * object's identity.
         */
        public User commenter;
        public String commenterId;
        public String localName;
        public String message;
        public String picUrl;
        /**
         * ConfigData is a nested type of UserMediaInfo, and it is shared with DynamicDetailBean.
         */
        public UserMediaInfo.ConfigData configData;
        public String postTime;
        public String pubLocalName;
        public String rawMessage;
        public String refid;
        /**
         * The field is of this same type, so replies can nest to any depth, and serializing a
         * comment follows the whole chain.
         */
        public ContentBean replyComment;
        public String replyTo;
        public String type;
        /**
         * Kept apart from subComments: the count may exceed the number of replies actually loaded,
         * and nothing here keeps the two equal.
         */
        public int subCommentCount;
        public List<SubCommentBean> subComments;
        public int supportCount;
        /**
         * A raw int whose values are not defined in this class.
         */
        public int supportStatus;
        public String timelineId;
        /**
         * Defaults to 0 when no voice clip is attached.
         */
        public int voiceSeconds;
        public String voiceUrl;

        public String getCommentId() {
            return commentId;
        }

        public User getCommenter() {
            return commenter;
        }

        public String getCommenterId() {
            return commenterId;
        }

        public String getLocalName() {
            return localName;
        }

        public String getMessage() {
            return message;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public UserMediaInfo.ConfigData getConfigData() {
            return configData;
        }

        public String getPostTime() {
            return postTime;
        }

        public String getPubLocalName() {
            return pubLocalName;
        }

        public String getRawMessage() {
            return rawMessage;
        }

        public String getRefid() {
            return refid;
        }

        public ContentBean getReplyComment() {
            return replyComment;
        }

        public String getReplyTo() {
            return replyTo;
        }

        public int getSubCommentCount() {
            return subCommentCount;
        }

        public List<SubCommentBean> getSubComments() {
            return subComments;
        }

        public int getSupportCount() {
            return supportCount;
        }

        public int getSupportStatus() {
            return supportStatus;
        }

        public String getTimelineId() {
            return timelineId;
        }

        public String getType() {
            return type;
        }

        public int getVoiceSeconds() {
            return voiceSeconds;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommenter(User commenter) {
            this.commenter = commenter;
        }

        public void setCommenterId(String commenterId) {
            this.commenterId = commenterId;
        }

        public void setLocalName(String localName) {
            this.localName = localName;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setConfigData(UserMediaInfo.ConfigData configData) {
            this.configData = configData;
        }

        public void setPostTime(String postTime) {
            this.postTime = postTime;
        }

        public void setPubLocalName(String pubLocalName) {
            this.pubLocalName = pubLocalName;
        }

        public void setRawMessage(String rawMessage) {
            this.rawMessage = rawMessage;
        }

        public void setRefid(String refid) {
            this.refid = refid;
        }

        public void setReplyComment(ContentBean replyComment) {
            this.replyComment = replyComment;
        }

        public void setReplyTo(String replyTo) {
            this.replyTo = replyTo;
        }

        public void setSubCommentCount(int subCommentCount) {
            this.subCommentCount = subCommentCount;
        }

        public void setSubComments(List<SubCommentBean> subComments) {
            this.subComments = subComments;
        }

        public void setSupportCount(int supportCount) {
            this.supportCount = supportCount;
        }

        public void setSupportStatus(int supportStatus) {
            this.supportStatus = supportStatus;
        }

        public void setTimelineId(String timelineId) {
            this.timelineId = timelineId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVoiceSeconds(int voiceSeconds) {
            this.voiceSeconds = voiceSeconds;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }
    }
}
