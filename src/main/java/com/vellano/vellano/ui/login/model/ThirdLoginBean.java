/*
 * Carries a third-party login result. It holds the provider ids for WeChat, QQ and Weibo, a code,
 * profile fields, a uid, a WeChat uid, the nested login response and a mobile-validation flag.
 * LoginChooseActivity.openBindActivity copies these into the bind screen's intent.
 */
package com.vellano.vellano.ui.login.model;

import com.vellano.vellano.common.BaseModel;

/**
 * ============================================================
 * <p>
 * Name: ThirdLoginBean
 * <p>
 * Description: 第三方登录信息
 * <p>
 * ============================================================
 */
public class ThirdLoginBean extends BaseModel {
  public String wxOpenId;//微信登录
  /**
   * openBindActivity uses the first non-empty of wxOpenId, qqOpenId and wbUid, in that order, as
   * the thirdPartyId extra.
   */
  public String qqOpenId;
  public String wbUid;
  public String thirdPartyCode;
  public String headImgUrl;
  public String nickName;
  public String sex;
  /**
   * Preferred source of tempUserId in openBindActivity; when empty, the user id inside
   * loginResponse is used instead.
   */
  public String uid;
  public String wxUid;
  // 判断是否是新人
  public LoginBean loginResponse;
  public boolean needMobileValid;

  public String getWbUid() {
    return wbUid;
  }

  public String getWxOpenId() {
    return wxOpenId;
  }

  public String getHeadImgUrl() {
    return headImgUrl;
  }

  public LoginBean getLoginResponse() {
    return loginResponse;
  }

  public String getNickName() {
    return nickName;
  }

  public String getQqOpenId() {
    return qqOpenId;
  }

  public String getSex() {
    return sex;
  }

  public String getThirdPartyCode() {
    return thirdPartyCode;
  }

  public String getUid() {
    return uid;
  }

  public String getWxUid() {
    return wxUid;
  }

  public void setWxUid(String wxUid) {
    this.wxUid = wxUid;
  }



  public boolean isNeedMobileValid() {
    return needMobileValid;
  }

  public void setWbUid(String wbUid) {
    this.wbUid = wbUid;
  }

  public void setWxOpenId(String wxOpenId) {
    this.wxOpenId = wxOpenId;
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

  public void setQqOpenId(String qqOpenId) {
    this.qqOpenId = qqOpenId;
  }

  public void setSex(String sex) {
    this.sex = sex;
  }

  public void setThirdPartyCode(String thirdPartyCode) {
    this.thirdPartyCode = thirdPartyCode;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }


}
