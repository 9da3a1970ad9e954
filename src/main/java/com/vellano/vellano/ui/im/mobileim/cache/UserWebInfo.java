/*
 * Holder that is written only through setters; its public fields are read directly. userType
 * defaults to 0 when it is never set.
 */
package com.vellano.vellano.ui.im.mobileim.cache;

/**
 * A user's profile as the server gives it for the IM screens (UserWebManager).
 */
public class UserWebInfo {
    public String userId;
    public String nickName;
    public String headimg;
    public int userType;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
