/*
 * Inherited paging counters plus this page's BookModel items. content is null until the reply or
 * setContent fills it.
 */
package com.vellano.vellano.ui.book.model;

import com.vellano.vellano.ui.home.model.BaseTemplateMode;

import java.util.List;

/**
 * One page of books.
 */
public class BookModelList extends BaseTemplateMode {
    public List<BookModel> content;

    public List<BookModel> getContent() {
        return content;
    }

    public void setContent(List<BookModel> content) {
        this.content = content;
    }
}
