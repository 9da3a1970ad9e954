/*
 * Plain data holder for one home carousel item: its id, picture URL and jump link, exposed through
 * public fields and matching getters and setters.
 */
package com.vellano.vellano.ui.lesson.model;

import com.vellano.vellano.common.BaseModel;

/**
 * describe：首页轮播图
 */
public class BannerBean extends BaseModel {

    public String bannerId;  // 资源id
    public String picUrl;  // 图片资源
    public String href;  // 跳转链接，跳转路由和其他参数

    public String getBannerId() {
        return bannerId;
    }

    public String getHref() {
        return href;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
