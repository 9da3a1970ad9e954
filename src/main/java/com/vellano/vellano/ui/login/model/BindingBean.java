/*
 * Holds the profile of a user who must bind a phone number: nickname, avatar URL, sex, whether
 * mobile validation is needed and the nested login response. It only stores and returns these
 * values.
 */
package com.vellano.vellano.ui.login.model;

import com.vellano.vellano.common.BaseModel;

/**
 * ============================================================
 * <p>
 * Name: BindingBean
 * <p>
 * Description: 绑定手机号的用户信息
 * <p>
 * ============================================================
 */
public class BindingBean extends BaseModel {
    public String nickName;
    public String headImgUrl;
    public String sex;
    public boolean needMobileValid;
    /**
     * Nested login result of the same LoginBean type that ThirdLoginBean carries.
     */
    public LoginBean loginResponse;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public LoginBean getLoginResponse() {
        return loginResponse;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    public boolean isNeedMobileValid() {
        return needMobileValid;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setLoginResponse(LoginBean loginResponse) {
        this.loginResponse = loginResponse;
    }

    public void setNeedMobileValid(boolean needMobileValid) {
        this.needMobileValid = needMobileValid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
