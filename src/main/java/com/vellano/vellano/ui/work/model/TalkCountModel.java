/*
 * Carries two talk counters, one for the day and one in total, as Strings with plain getters and
 * setters; any parsing into numbers and any null handling is left to callers.
 */
package com.vellano.vellano.ui.work.model;

import com.vellano.vellano.common.BaseModel;

public class TalkCountModel extends BaseModel {
    public String dayTalkCount;
    public String totalTalkCount;

    public String getDayTalkCount() {
        return dayTalkCount;
    }

    public String getTotalTalkCount() {
        return totalTalkCount;
    }

    public void setDayTalkCount(String dayTalkCount) {
        this.dayTalkCount = dayTalkCount;
    }

    public void setTotalTalkCount(String totalTalkCount) {
        this.totalTalkCount = totalTalkCount;
    }
}
