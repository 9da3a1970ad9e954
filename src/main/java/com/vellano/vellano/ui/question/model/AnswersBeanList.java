package com.vellano.vellano.ui.question.model;

import com.vellano.vellano.ui.home.model.BaseTemplateMode;

import java.util.List;

/**
 * One page of a question's answers. content stays null until set.
 */
public class AnswersBeanList extends BaseTemplateMode {
    public List<AnswerBean> content;

    public List<AnswerBean> getContent() {
        return content;
    }

    public void setContent(List<AnswerBean> content) {
        this.content = content;
    }
}
