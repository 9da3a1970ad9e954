/*
 * Extends DynamicDetailBean with a question title, whether the timeline is followed and its
 * follower count, each with a plain getter and setter.
 */
package com.vellano.vellano.ui.question.model;

import com.vellano.vellano.ui.thought.model.DynamicDetailBean;

public class QuestionDetailBean extends DynamicDetailBean{
    public String title;
    public boolean followTimeline;
    /**
     * A count set on its own; changing followTimeline does not change it.
     */
    public int followTimelineCount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isFollowTimeline() {
        return followTimeline;
    }

    public void setFollowTimeline(boolean followTimeline) {
        this.followTimeline = followTimeline;
    }

    public int getFollowTimelineCount() {
        return followTimelineCount;
    }

    public void setFollowTimelineCount(int followTimelineCount) {
        this.followTimelineCount = followTimelineCount;
    }
}
