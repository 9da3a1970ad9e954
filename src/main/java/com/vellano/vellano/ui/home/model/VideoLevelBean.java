/*
 * Holds two strings, low and normal, as plain bean fields. UserMediaInfo keeps one instance in
 * videoLevel, and either string may be null when unset.
 */
package com.vellano.vellano.ui.home.model;

import com.vellano.vellano.common.BaseModel;

import java.io.Serializable;

public class VideoLevelBean extends BaseModel implements Serializable {

    public String low;
    public String normal;

    public String getLow() {
        return low;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public String getNormal() {
        return normal;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }
}
