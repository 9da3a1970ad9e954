/*
 * Adds this page's CyvaDorBean rows to the inherited paging counters. Check content for null
 * before use.
 */
package com.vellano.vellano.ui.cyvador.model;

import com.vellano.vellano.ui.home.model.BaseTemplateMode;

import java.util.List;

/**
 * One page of content rows of a content type.
 */
public class CyvaDorBeanList extends BaseTemplateMode {
    public List<CyvaDorBean> content;

    public List<CyvaDorBean> getContent() {
        return content;
    }

    public void setContent(List<CyvaDorBean> content) {
        this.content = content;
    }
}
