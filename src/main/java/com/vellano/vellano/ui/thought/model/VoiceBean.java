/*
 * A recorded voice clip: its upload id, URL, length in seconds, and a flag marking a reply to a
 * person. The three-argument constructor leaves isComment false.
 */
package com.vellano.vellano.ui.thought.model;

public class VoiceBean {
    public String voiceUrl;          //录音url
    public int voiceSeconds;           //录音时间
    public String voiceId;             //上传文件id
    public boolean isComment;          //是否回复给人的 true 是

    public String getVoiceId() {
        return voiceId;
    }

    public int getVoiceSeconds() {
        return voiceSeconds;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public boolean isComment() {
        return isComment;
    }

    /**
     * Named setComment after the isComment getter, and it writes the isComment field.
     */
    public void setComment(boolean comment) {
        isComment = comment;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }

    public void setVoiceSeconds(int voiceSeconds) {
        this.voiceSeconds = voiceSeconds;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public VoiceBean(){}

    /**
     * Arguments come in the order id, URL, seconds, not the field order, so swapping the two
     * Strings would go unnoticed by the compiler.
     */
    public VoiceBean(String voiceId, String voiceUrl, int voiceSeconds){
        this.voiceUrl = voiceUrl;
        this.voiceSeconds = voiceSeconds;
        this.voiceId = voiceId;
    }

    public VoiceBean(String voiceId, String voiceUrl, int voiceSeconds, boolean isComment){
        this.voiceUrl = voiceUrl;
        this.voiceSeconds = voiceSeconds;
        this.voiceId = voiceId;
        this.isComment = isComment;
    }
}
