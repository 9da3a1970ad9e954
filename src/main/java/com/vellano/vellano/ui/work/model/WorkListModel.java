package com.vellano.vellano.ui.work.model;

import com.vellano.vellano.ui.home.model.BaseTemplateMode;

import java.util.List;

/**
 * One page of works.
 */
public class WorkListModel extends BaseTemplateMode {
    public List<WorkModel> content;

    public List<WorkModel> getContent() {
        return content;
    }

    public void setContent(List<WorkModel> content) {
        this.content = content;
    }
}
