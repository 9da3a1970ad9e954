/*
 * Inherited paging counters plus this page's User entries. content is null until it is filled.
 */
package com.vellano.vellano.ui.home.model;

import com.vellano.vellano.ui.user.model.User;

import java.util.List;

/**
 * One page of the users who joined with an invite code.
 */
public class InviteCodeUsers extends BaseTemplateMode {
    public List<User> content;

    public List<User> getContent() {
        return content;
    }

    public void setContent(List<User> content) {
        this.content = content;
    }
}
