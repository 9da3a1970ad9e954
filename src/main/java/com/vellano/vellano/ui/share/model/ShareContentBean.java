/*
 * Holds the title, cover image URL, body text and link URL of content to be shared, as public
 * fields with plain getters and setters.
 */
package com.vellano.vellano.ui.share.model;

import com.vellano.vellano.common.BaseModel;

public class ShareContentBean extends BaseModel {
    public String title;
    public String coverUrl;
    public String content;
    public String linkUrl;

    /**
     * The empty constructor leaves all four fields null until set.
     */
    public ShareContentBean() {

    }

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
