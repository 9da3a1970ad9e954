/*
 * Read-only holder of the dialog's data for a clipboard code. The two buttons are the pairs
 * text1/option1 and text2/option2, and any field may be null when the reply omits it.
 */
package com.vellano.vellano.ui.base.model;

import com.vellano.vellano.common.BaseModel;

/**
 * Reply of GET /content/get-jump-protocol for a code found in the clipboard: the dialog's title,
 * cover and text, and up to two buttons, each with its text and the app link it opens.
 */
public class JumpProtocol extends BaseModel {
    public String title;
    public String coverUrl;
    public String content;
    public String text1;
    /**
     * The app link for the button labelled text1; option2 pairs with text2 in the same way.
     */
    public String option1;
    public String text2;
    public String option2;

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getContent() {
        return content;
    }

    public String getText1() {
        return text1;
    }

    public String getOption1() {
        return option1;
    }

    public String getText2() {
        return text2;
    }

    public String getOption2() {
        return option2;
    }
}
