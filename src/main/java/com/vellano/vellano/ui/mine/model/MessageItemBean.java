package com.vellano.vellano.ui.mine.model;

import com.vellano.vellano.ui.home.model.BaseTemplateMode;

import java.util.List;

/**
 * One page of a message-center list of one message type, with how many messages of that type are
 * still unread.
 */
public class MessageItemBean extends BaseTemplateMode {
    public List<Message> content;
    public int unread;

    public List<Message> getContent() {
        return content;
    }

    public void setContent(List<Message> content) {
        this.content = content;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
