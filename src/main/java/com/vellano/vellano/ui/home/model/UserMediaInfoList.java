/*
 * Holds a list of UserMediaInfo entries in content on top of BaseTemplateMode; content stays null
 * until set.
 */
package com.vellano.vellano.ui.home.model;

import java.util.List;

public class UserMediaInfoList extends BaseTemplateMode {
    public List<UserMediaInfo> content;

    public List<UserMediaInfo> getContent() {
        return content;
    }

    public void setContent(List<UserMediaInfo> content) {
        this.content = content;
    }
}
