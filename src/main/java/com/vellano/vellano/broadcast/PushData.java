/*
 * Plain holder filled from the push payload. A field missing from the payload stays null, and the
 * getters return the fields unchanged.
 */
package com.vellano.vellano.broadcast;

/**
 * Payload of a pushed message: the notification's title and text, and the app link (href) that a
 * tap opens.
 */
public class PushData {
    public String href;
    public String title;
    public String content;

    public String getHref() {
        return href;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
