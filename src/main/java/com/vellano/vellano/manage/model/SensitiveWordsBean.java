/*
 * Read-only holder of the server's reply. When the reply omits them, id defaults to 0 and url to
 * null.
 */
package com.vellano.vellano.manage.model;

import com.vellano.vellano.common.BaseModel;

/**
 * The current sensitive-word list on the server: its version id (higher is newer) and the
 * address of the list file.
 */
public class SensitiveWordsBean extends BaseModel {
    public int id;
    public String url;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
