/*
 * Mutable holder of a row's two texts, title and subTitle. Both are null unless the reply or a
 * setter fills them.
 */
package com.vellano.vellano.ui.cyvador.model;

import com.vellano.vellano.common.BaseModel;

/**
 * One content row of the bud content list.
 */
public class CyvaDorBean extends BaseModel {
    public String title;
    public String subTitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
