/*
 * Generic so that one class serves any item type. content stays null when the reply has no such
 * field.
 */
package com.vellano.vellano.ui.im.mobileim.model;

import com.vellano.vellano.common.BaseModel;

import java.util.List;

/**
 * A reply that carries its items in "content", such as a page of chat history.
 */
public class ContentBean<T> extends BaseModel {
    public List<T> content;

    public List<T> getContent() {
        return content;
    }
}
