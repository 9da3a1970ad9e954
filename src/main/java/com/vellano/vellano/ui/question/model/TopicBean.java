package com.vellano.vellano.ui.question.model;

import com.vellano.vellano.common.BaseModel;

/**
 * A question topic, read from the asset topic.json; selected marks the topic picked in a list.
 */
public class TopicBean extends BaseModel {
    public String id;
    public String name;
    public boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
