/*
 * The same reply shape serves both lists. Nothing in it tells followings from fans, so the caller
 * must know which list it asked for.
 */
package com.vellano.vellano.ui.home.model;

import com.vellano.vellano.ui.user.model.FansUserBean;

import java.util.List;

/**
 * One page of the users someone follows, or of their fans.
 */
public class FollowingsOrFansBean extends BaseTemplateMode {
    public List<FansUserBean> content;

    public List<FansUserBean> getContent() {
        return content;
    }

    public void setContent(List<FansUserBean> content) {
        this.content = content;
    }
}
