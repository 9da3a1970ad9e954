/*
 * Plain data model for a question in a session. It holds the session id, asking and answering user
 * ids, the question text, an expireStatus code, the creation time and an id, each with a getter
 * and setter. It carries a subset of QuestionInfo's fields, without expireTime, leftInterCount or
 * sessionName.
 */
package com.vellano.vellano.ui.answer.model;

import com.vellano.vellano.common.BaseModel;

public class QuestionBean extends BaseModel {

    public String sessionId;
    public String qusUserId;
    public String ansUserId;
    public String question;
    public int expireStatus;
    public long createTime;
    public String id;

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

    public Object getAnsUserId() {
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
}
