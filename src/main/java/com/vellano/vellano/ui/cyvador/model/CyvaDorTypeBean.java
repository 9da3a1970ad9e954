/*
 * Mutable holder of a type's id and display name. Both stay null unless the reply or a setter
 * fills them.
 */
package com.vellano.vellano.ui.cyvador.model;

import com.vellano.vellano.common.BaseModel;

/**
 * One content type of the first tab; each type gets its own page of content.
 */
public class CyvaDorTypeBean extends BaseModel {
    public String id;
    public String name;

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
}
