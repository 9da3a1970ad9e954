/*
 * Data model that joins QuestionBean's question fields with QuestionCheckResult's expireTime and
 * leftInterCount, plus a sessionName. One object can thus carry a question, its session label and
 * its remaining count together. Every field is public and also has a plain getter and setter, so
 * callers may use either path.
 */
package com.vellano.vellano.ui.answer.model;

import com.vellano.vellano.common.BaseModel;

public class QuestionInfo extends BaseModel {

    public String sessionId;
    public String qusUserId;
    public String ansUserId;
    public String question;
    /**
     * Stored as a long like createTime; no unit or range is enforced here.
     */
    public long expireTime;
    public int expireStatus;
    public long createTime;
    public String id;
    /**
     * Stored as given with no checks, so zero or negative values pass through unchanged.
     */
    public int leftInterCount;
    public String sessionName;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getQusUserId() {
        return qusUserId;
    }

    public void setQusUserId(String qusUserId) {
        this.qusUserId = qusUserId;
    }

    public String getAnsUserId() {
        return ansUserId;
    }

    public void setAnsUserId(String ansUserId) {
        this.ansUserId = ansUserId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public int getExpireStatus() {
        return expireStatus;
    }

    public void setExpireStatus(int expireStatus) {
        this.expireStatus = expireStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLeftInterCount() {
        return leftInterCount;
    }

    public void setLeftInterCount(int leftInterCount) {
        this.leftInterCount = leftInterCount;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }
}
