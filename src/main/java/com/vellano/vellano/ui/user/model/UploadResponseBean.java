/*
 * Holds the result of one file upload: storage bucket and key, content hash, file name, size, MIME
 * type and, for media, bit rate, width, height and duration. Every field has a getter and all but
 * seconds have a setter, so seconds can be written only through its public field.
 */
package com.vellano.vellano.ui.user.model;

import com.vellano.vellano.common.BaseModel;

public class UploadResponseBean extends BaseModel {

    /**
     * Kept as text, unlike the numeric size and dimensions, so callers must parse it before
     * comparing or computing with it.
     */
    public String bitRate;
    public String bucket;
    public String fname;
    /**
     * A long, so sizes above Integer.MAX_VALUE still fit without overflow.
     */
    public long fsize;
    public String hash;
    public String key;
    public String mimeType;
    public String persistentId;
    /**
     * Primitive ints default to 0, so an upload that carries no dimensions reads as 0 by 0 rather
     * than as missing.
     */
    public int videoHeight;
    public int videoWidth;
    /**
     * Duration of an uploaded voice or video, in seconds.
     */
    public int seconds;

    public String getBitRate() {
        return bitRate;
    }

    public String getBucket() {
        return bucket;
    }

    public String getFname() {
        return fname;
    }

    public long getFsize() {
        return fsize;
    }

    public String getHash() {
        return hash;
    }

    public String getKey() {
        return key;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getSeconds() {
        return seconds;
    }

    public String getPersistentId() {
        return persistentId;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setBitRate(String bitRate) {
        this.bitRate = bitRate;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setFsize(long fsize) {
        this.fsize = fsize;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setPersistentId(String persistentId) {
        this.persistentId = persistentId;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }
}
