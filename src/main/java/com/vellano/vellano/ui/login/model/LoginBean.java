/*
 * Holds a login result: the auth token, two expiry values, IM id and token, the user record, a
 * newbie flag and a login timestamp, all through plain getters and setters.
 */
package com.vellano.vellano.ui.login.model;

import com.vellano.vellano.common.BaseModel;
import com.vellano.vellano.ui.user.model.User;

public class LoginBean extends BaseModel {

  public String token;
  public long expire;
  public long expireAt;
  public String imId;
  public String imToken;
  public User userInfo;
  /**
   * LoginChooseActivity.openBindActivity reads this through ThirdLoginBean.getLoginResponse to
   * pass the newbie extra to the bind screen.
   */
  public boolean newbie;
  public long loginTimestamp;

  public long getExpire() {
    return expire;
  }

  public long getExpireAt() {
    return expireAt;
  }

  public String getImId() {
    return imId;
  }

  public String getImToken() {
    return imToken;
  }

  public long getLoginTimestamp() {
    return loginTimestamp;
  }

  public String getToken() {
    return token;
  }

  public User getUserInfo() {
    return userInfo;
  }

  public boolean isNewbie() {
    return newbie;
  }

  public void setExpire(long expire) {
    this.expire = expire;
  }

  public void setExpireAt(long expireAt) {
    this.expireAt = expireAt;
  }

  public void setImId(String imId) {
    this.imId = imId;
  }

  public void setImToken(String imToken) {
    this.imToken = imToken;
  }

  public void setLoginTimestamp(long loginTimestamp) {
    this.loginTimestamp = loginTimestamp;
  }

  public void setNewbie(boolean newbie) {
    this.newbie = newbie;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setUserInfo(User userInfo) {
    this.userInfo = userInfo;
  }
}
