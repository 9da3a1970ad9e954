/*
 * Carries three counts as strings rather than numbers, each with a plain getter and setter;
 * callers doing arithmetic must parse them and cope with null, empty or non-numeric text.
 */
package com.vellano.vellano.ui.user.model;

import com.vellano.vellano.common.BaseModel;

public class ContentStsBean extends BaseModel {

    public String ansCount;
    public String lessonCount;
    public String timelineCount;

    public String getAnsCount() {
        return ansCount;
    }

    public String getLessonCount() {
        return lessonCount;
    }

    public String getTimelineCount() {
        return timelineCount;
    }

    public void setAnsCount(String ansCount) {
        this.ansCount = ansCount;
    }

    public void setLessonCount(String lessonCount) {
        this.lessonCount = lessonCount;
    }

    public void setTimelineCount(String timelineCount) {
        this.timelineCount = timelineCount;
    }
}
