/*
 * Carries a list of QuestionModel items in content, alongside the fields inherited from
 * BaseTemplateMode; content may be null.
 */
package com.vellano.vellano.ui.question.model;

import com.vellano.vellano.ui.home.model.BaseTemplateMode;

import java.util.List;

public class QuestionModelList extends BaseTemplateMode {
    public List<QuestionModel> content;

    public List<QuestionModel> getContent() {
        return content;
    }

    public void setContent(List<QuestionModel> content) {
        this.content = content;
    }
}
