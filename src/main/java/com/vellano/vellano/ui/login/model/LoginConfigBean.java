/*
 * Carries one login setting, whether the union login icon is enabled.
 */
package com.vellano.vellano.ui.login.model;

import com.vellano.vellano.common.BaseModel;

/**
 * ============================================================
 * <p>
 * Name: LoginConfigBean
 * <p>
 * Description: 配置信息
 * <p>
 * ============================================================
 */
public class LoginConfigBean extends BaseModel {

  public boolean enableUnionLoginIcon;
  public boolean isEnableUnionLoginIcon() {
    return enableUnionLoginIcon;
  }

  public void setEnableUnionLoginIcon(boolean enableUnionLoginIcon) {
    this.enableUnionLoginIcon = enableUnionLoginIcon;
  }
}
