/*
 * Data model for a question check reply: leftInterCount, an expireTime and an expireStatus code,
 * each with a getter and setter. The same three fields also appear on QuestionInfo.
 */
package com.vellano.vellano.ui.answer.model;

import com.vellano.vellano.common.BaseModel;

public class QuestionCheckResult extends BaseModel {

    public int leftInterCount;
    public long expireTime;
    public int expireStatus;

    public int getLeftInterCount() {
        return leftInterCount;
    }

    public void setLeftInterCount(int leftInterCount) {
        this.leftInterCount = leftInterCount;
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
}
