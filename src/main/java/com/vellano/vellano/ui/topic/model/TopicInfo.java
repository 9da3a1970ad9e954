/*
 * Holds one topic entry as a serializable model: a popularity score, a link, an id and a display
 * name, each kept in a public field and also reachable through a plain getter and setter pair.
 */
package com.vellano.vellano.ui.topic.model;

import com.vellano.vellano.common.BaseModel;

import java.io.Serializable;

/**
 * 动态-话题
 */

public class TopicInfo extends BaseModel implements Serializable {
    /**
     * Stays 0 until set, because int fields default to zero; the three string fields default to
     * null.
     */
    public int hotScore;
    public String topicHref;
    public String topicId;
    public String topicName;

    public int getHotScore() {
        return hotScore;
    }

    public void setHotScore(int hotScore) {
        this.hotScore = hotScore;
    }

    public String getTopicHref() {
        return topicHref;
    }

    public void setTopicHref(String topicHref) {
        this.topicHref = topicHref;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
