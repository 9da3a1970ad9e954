/*
 * Mutable holder with a getter and setter for each field. Every field is a String, numbers
 * included, so callers must parse watchCount and createTime before any arithmetic and must handle
 * null or non-numeric text.
 */
package com.vellano.vellano.ui.lesson.model;

import com.vellano.vellano.common.BaseModel;

/**
 * One column of the lesson catalog. Counts and times are kept as the strings the server sends.
 */
public class LessonCatalogBean extends BaseModel {
    public String id;
    public String title;
    public String desc;
    public String coverUrl;
    /**
     * Text rather than a number: sorting it as text puts "9" after "10", so parse it before
     * comparing.
     */
    public String watchCount;
    /**
     * Milliseconds since the epoch, as text.
     */
    public String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(String watchCount) {
        this.watchCount = watchCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
