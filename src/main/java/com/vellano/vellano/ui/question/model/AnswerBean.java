/*
 * Holds one answer: its commenter, raw and display text, time values, voice and picture
 * attachments, support, sub-comment and gift counts, nested sub-comments, a reply target, and the
 * id, title and type of a timeline. Extending LitePalSupport gives it LitePal's save and query
 * methods, and Serializable lets it travel whole inside an Intent or Bundle. Every field is public
 * and also has a plain getter and setter. None of the methods checks or derives anything, so
 * nothing keeps related fields consistent with each other.
 */
package com.vellano.vellano.ui.question.model;

import com.vellano.vellano.ui.home.model.UserMediaInfo;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.thought.model.SubCommentBean;
import com.vellano.vellano.ui.user.model.User;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Default serialization walks every non-transient field, so any User, UserMediaInfo.ConfigData,
 * SubCommentBean or CommentsBean.ContentBean held here must itself be serializable, or writing the
 * bean fails with NotSerializableException. No serialVersionUID is declared, so Java derives one
 * from the class shape. Adding or removing a field therefore changes it, and copies serialized
 * earlier no longer read back.
 */
public class AnswerBean extends LitePalSupport implements Serializable{
    public String commentId;
    public String refid;
    /**
     * Kept apart from commenter, so setting one does not update the other.
     */
    public String commenterId;
    public User commenter;
    public String rawMessage;
    public String message;
    /**
     * time is a number and postTime a separate string; the getters return each one as stored, with
     * no conversion between them.
     */
    public long time;
    public String postTime;
    public int supportCount;
    public int supportStatus;
    /**
     * A separate count that is not derived from subComments, so it can differ from
     * subComments.size().
     */
    public int subCommentCount;
    public int voiceSeconds;
    public String voiceUrl;
    public String picUrl;
    public String localName;
    public String pubLocalName;
    public UserMediaInfo.ConfigData configData;
    /**
     * An int, not a boolean, passed through as-is by getAnonymous and setAnonymous.
     */
    public int anonymous;
    public String type;
    /**
     * Stays null until set. getSubComments hands back this same list, so changes a caller makes to
     * it change the bean.
     */
    public List<SubCommentBean> subComments;
    public int giftCount;
    /**
     * The is-prefixed getter follows the JavaBeans rule for booleans, so bean-based tools see a
     * property named follow.
     */
    public boolean follow;

    public String getTimelineTitle() {
        return timelineTitle;
    }

    public void setTimelineTitle(String timelineTitle) {
        this.timelineTitle = timelineTitle;
    }

    public String timelineTitle;
    public String timelineId;
    public String timelineType;

    public String getTimelineId() {
        return timelineId;
    }

    public void setTimelineId(String timelineId) {
        this.timelineId = timelineId;
    }

    public String getTimelineType() {
        return timelineType;
    }

    public void setTimelineType(String timelineType) {
        this.timelineType = timelineType;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String replyTo;
    /**
     * Holds the full comment being replied to, while replyTo is a separate string that is set on
     * its own.
     */
    public CommentsBean.ContentBean replyComment;


    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getRefid() {
        return refid;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }

    public User getCommenter() {
        return commenter;
    }

    public void setCommenter(User commenter) {
        this.commenter = commenter;
    }

    public String getCommenterId() {
        return commenterId;
    }

    public void setCommenterId(String commenterId) {
        this.commenterId = commenterId;
    }

    public String getRawMessage() {
        return rawMessage;
    }

    public void setRawMessage(String rawMessage) {
        this.rawMessage = rawMessage;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public int getSupportStatus() {
        return supportStatus;
    }

    public void setSupportStatus(int supportStatus) {
        this.supportStatus = supportStatus;
    }

    public List<SubCommentBean> getSubComments() {
        return subComments;
    }

    public void setSubComments(List<SubCommentBean> subComments) {
        this.subComments = subComments;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getSubCommentCount() {
        return subCommentCount;
    }

    public void setSubCommentCount(int subCommentCount) {
        this.subCommentCount = subCommentCount;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public int getVoiceSeconds() {
        return voiceSeconds;
    }

    public void setVoiceSeconds(int voiceSeconds) {
        this.voiceSeconds = voiceSeconds;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }


    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UserMediaInfo.ConfigData getConfigData() {
        return configData;
    }

    public void setConfigData(UserMediaInfo.ConfigData configData) {
        this.configData = configData;
    }

    public String getReplyTo() {
        return replyTo;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

    public CommentsBean.ContentBean getReplyComment() {
        return replyComment;
    }

    public void setReplyComment(CommentsBean.ContentBean replyComment) {
        this.replyComment = replyComment;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public String getPubLocalName() {
        return pubLocalName;
    }

    public void setPubLocalName(String pubLocalName) {
        this.pubLocalName = pubLocalName;
    }
}
