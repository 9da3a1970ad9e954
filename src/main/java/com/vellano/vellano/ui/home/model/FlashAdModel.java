/*
 * Holds a start-up ad entry: an id, a picture URL, a link and a start and end time, exposed both
 * as public fields and through getters and setters, and Serializable so a whole instance can be
 * passed between components.
 */
package com.vellano.vellano.ui.home.model;

import com.vellano.vellano.common.BaseModel;

import java.io.Serializable;

/**
 * 程序启动位广告
 *
 */
public class FlashAdModel extends BaseModel implements Serializable {

    public String id;
    public String picUrl;
    /**
     * startTime and endTime are plain longs with no unit or check here; nothing in this class
     * enforces startTime <= endTime, and both read 0 when unset.
     */
    public long startTime;
    public long endTime;
    public String link;

    public long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
