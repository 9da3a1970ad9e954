package com.vellano.vellano.ui.work.model;

import com.vellano.vellano.common.BaseModel;

import java.io.Serializable;

/**
 * One dedication text. isDefault is 1 for the user's default text; type 2 marks a text of the
 * user's own. selected is the list's check state, not sent by the server.
 */
public class ParinamaModel extends BaseModel implements Serializable {
    public String id;
    public String content;
    public int isDefault;
    public int type;
    public boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
