/*
 * Holds the payload of a message of any media type in one flat class: text, voice, video and
 * picture URLs, location coordinates, sizes, a gift id and local file paths. getUrl and setUrl
 * select the URL field that matches a MessageTypeEnum, and isExitLocal checks whether the local
 * copy is on disk. The getters for extra, localThumbPic and localUrl carry JsonField(serialize =
 * false).
 */
package com.pelvalor.mobileim.bean;

import android.text.TextUtils;

import com.pelvalor.mobileim.bean.enums.MessageTypeEnum;

import java.io.File;
import java.io.Serializable;

import annotation.JsonField;

import app.helper.StaticMapUrl;

public class MsgBody implements Serializable {
    public String address;
    /**
     * No unit is fixed here; the value is stored and returned as given.
     */
    public long duration;
    public String text;
    public long size;
    public String voiceUrl;
    public String videoUrl;
    public String ext;//后缀
    public String picUrl;
    /**
     * Longitude and latitude are kept as strings and passed unchanged to StaticMapUrl.build.
     */
    public String lon;
    public String lat;
    public String locationImgUrl;
    public String extra;
    /**
     * Stored as doubles, so fractional dimensions pass through unchanged.
     */
    public double height;
    public double width;
    public String giftId; // 赠品id
    public String md5;
    /**
     * Local paths are used by isExitLocal and are not part of the server URLs.
     */
    public String localThumbPic;//本地缩略图
    public String localUrl;//本地链接


    public String getAddress() {
        return address;
    }

    public long getDuration() {
        return duration;
    }

    public String getExt() {
        return ext;
    }

    @JsonField(serialize = false)
    public String getExtra() {
        return extra;
    }

    public String getGiftId() {
        return giftId;
    }

    public double getHeight() {
        return height;
    }

    public String getLat() {
        return lat;
    }

    @JsonField(serialize = false)
    public String getLocalThumbPic() {
        return localThumbPic;
    }

    @JsonField(serialize = false)
    public String getLocalUrl() {
        return localUrl;
    }

    public String getLocationImgUrl() {
        return locationImgUrl;
    }

    public String getLon() {
        return lon;
    }

    public String getMd5() {
        return md5;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getSize() {
        return size;
    }

    public String getText() {
        return text;
    }

    @JsonField(serialize = false)
    public String getUrl(MessageTypeEnum type) {
        // Picks the field by type. IMAGE, VOICE and VIDEO return their stored URL, which may be
        // null. LOCATION builds a static map URL from lon and lat on every call and does not use
        // locationImgUrl. Any other type returns "".
        String url = "";
        if (type == MessageTypeEnum.IMAGE) {
            url = picUrl;
        } else if (type == MessageTypeEnum.VOICE) {
            url = voiceUrl;
        } else if (type == MessageTypeEnum.VIDEO) {
            url = videoUrl;
        } else if (type == MessageTypeEnum.LOCATION) {
            url = StaticMapUrl.build(lon, lat);
        }
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public double getWidth() {
        return width;
    }

    @JsonField(serialize = false)
    public boolean isExitLocal() {
        // Touches the file system on each call; it is true only when localUrl is non-empty and
        // that file currently exists.
        return !TextUtils.isEmpty(localUrl) && new File(localUrl).exists();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLocalThumbPic(String localThumbPic) {
        this.localThumbPic = localThumbPic;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setLocationImgUrl(String locationImgUrl) {
        this.locationImgUrl = locationImgUrl;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url, MessageTypeEnum type) {
        // Only IMAGE, VOICE and VIDEO are stored; any other type, including LOCATION, is ignored
        // without error, since getUrl derives the LOCATION URL from coordinates.
        if (type == MessageTypeEnum.IMAGE) {
            picUrl = url;
        } else if (type == MessageTypeEnum.VOICE) {
            voiceUrl = url;
        } else if (type == MessageTypeEnum.VIDEO) {
            videoUrl = url;
        }
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public void setWidth(double width) {
        this.width = width;
    }
}
