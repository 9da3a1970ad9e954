/*
 * Holds only the mission's name and has no setter. The field is filled when the object is
 * deserialized and read through getName.
 */
package com.vellano.vellano.ui.home.model;

import java.io.Serializable;

/**
 * The mission a post was written for. Lists and the detail page show its name as a "#name#" tag
 * before the text. Serializable because UserMediaInfo, which holds it, is.
 */
public class MissionBean implements Serializable {

    public String name;

    public String getName() {
        return name;
    }
}
