/*
 * Inherited paging counters plus this page's LessonBean items. content is null until the reply or
 * setContent fills it.
 */
package com.vellano.vellano.ui.lesson.model;

import com.vellano.vellano.ui.home.model.BaseTemplateMode;

import java.util.List;

/**
 * One page of lessons.
 */
public class LessonBeanList extends BaseTemplateMode {
    public List<LessonBean> content;

    public List<LessonBean> getContent() {
        return content;
    }

    public void setContent(List<LessonBean> content) {
        this.content = content;
    }
}
