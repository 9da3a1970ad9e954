package com.vellano.vellano.ui.user.model;

import com.vellano.vellano.common.BaseModel;

/**
 * The upload token the server issues for one file of a batch: code 200 when the key was granted,
 * the token to upload with, and the name the file is stored under.
 */
public class UploadKeyBean extends BaseModel {
    public int code;
    public String token;
    public String fileName;

    public int getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    public String getFileName() {
        return fileName;
    }
}
