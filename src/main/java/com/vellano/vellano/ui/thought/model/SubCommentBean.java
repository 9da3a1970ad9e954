/*
 * One reply shown under a ContentBean comment. Unlike ContentBean, it carries author display data
 * (avatar, nickname, signature) directly instead of a User. It implements Serializable so that a
 * comment's subComments list can be serialized along with it.
 */
package com.vellano.vellano.ui.thought.model;

import com.vellano.vellano.common.BaseModel;

import java.io.Serializable;

public class SubCommentBean extends BaseModel implements Serializable{
    /**
     * anonymous and userType are raw ints whose values are not defined in this class.
     */
    public int anonymous;
    public String avatarUrl;
    public String commentId;
    public String commenterId;
    public String message;
    public String nickname;
    public String picUrl;
    public String signatureText;
    /**
     * subCommentCount and supportCount are Strings here, while ContentBean holds fields of the
     * same names as ints, so moving values between the two needs a conversion.
     */
    public String subCommentCount;
    public String supportCount;
    public int userType;
    public int voiceSeconds;
    /**
     * voiceUrl and voiceSeconds are set separately, and nothing ensures a positive length whenever
     * a URL is present.
     */
    public String voiceUrl;

    public int getAnonymous() {
        return anonymous;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommenterId() {
        return commenterId;
    }

    public String getMessage() {
        return message;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSignatureText() {
        return signatureText;
    }

    public String getSubCommentCount() {
        return subCommentCount;
    }

    public String getSupportCount() {
        return supportCount;
    }

    public int getUserType() {
        return userType;
    }

    public int getVoiceSeconds() {
        return voiceSeconds;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommenterId(String commenterId) {
        this.commenterId = commenterId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSignatureText(String signatureText) {
        this.signatureText = signatureText;
    }

    public void setSubCommentCount(String subCommentCount) {
        this.subCommentCount = subCommentCount;
    }

    public void setSupportCount(String supportCount) {
        this.supportCount = supportCount;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setVoiceSeconds(int voiceSeconds) {
        this.voiceSeconds = voiceSeconds;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
