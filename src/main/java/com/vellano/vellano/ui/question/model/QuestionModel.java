/*
 * Adds a timeline id, a follow flag, a follow count and a title to UserMediaInfo for one question
 * item, the type the question search hands to its adapter.
 */
package com.vellano.vellano.ui.question.model;

import com.vellano.vellano.ui.home.model.UserMediaInfo;
import com.vellano.vellano.ui.thought.model.SubCommentBean;
import com.vellano.vellano.ui.user.model.User;

import java.util.List;

public class QuestionModel extends UserMediaInfo {
    public String timelineId;

    public boolean followTimeline;

    public int followTimelineCount;

    public String title;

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

    public String getTimelineId() {
        return timelineId;
    }

    public void setTimelineId(String timelineId) {
        this.timelineId = timelineId;
    }

    /**
     * Reads this class's own title field instead of calling super, so only values stored through
     * this class's setTitle come back.
     */
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * These overrides only return what UserMediaInfo returns, so their behaviour matches the
     * parent's.
     */
    @Override
    public User getAnchorInfo() {
        return super.getAnchorInfo();
    }

    @Override
    public String getPraiseCount() {
        return super.getPraiseCount();
    }

    @Override
    public String getCommentCount() {
        return super.getCommentCount();
    }

    @Override
    public List<SubCommentBean> getComments() {
        return super.getComments();
    }
}
