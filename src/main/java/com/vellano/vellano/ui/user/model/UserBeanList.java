package com.vellano.vellano.ui.user.model;

import com.vellano.vellano.ui.home.model.BaseTemplateMode;

import java.util.List;

/**
 * One page of a user list (fans, followings, suggested users).
 */
public class UserBeanList extends BaseTemplateMode {
    public List<FansUserBean> content;

    public List<FansUserBean> getContent() {
        return content;
    }

    public void setContent(List<FansUserBean> content) {
        this.content = content;
    }
}
