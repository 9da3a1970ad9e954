/*
 * Adds this page's QuestionBean list to the paging counters inherited from BaseTemplateMode.
 * Callers must check content for null before iterating.
 */
package com.vellano.vellano.ui.answer.model;

import com.vellano.vellano.ui.home.model.BaseTemplateMode;

import java.util.List;

/**
 * One page of the question log: the questions the user asked, or answered. content stays null
 * until set.
 */
public class QuestionLogBean extends BaseTemplateMode {
    public List<QuestionBean> content;

    public List<QuestionBean> getContent() {
        return content;
    }

    public void setContent(List<QuestionBean> content) {
        this.content = content;
    }
}
