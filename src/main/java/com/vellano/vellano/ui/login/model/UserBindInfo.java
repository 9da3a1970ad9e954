/*
 * Represents one account binding: a platform name, a business id and a bound flag. It adapts the
 * binding to IBaseCoin so it can be listed like a goods item. The exchange text, icon and extra
 * text are looked up from PlatformInfo by platform. The cost text and button background depend on
 * the bound flag.
 */
package com.vellano.vellano.ui.login.model;

import com.vellano.vellano.R;
import com.vellano.vellano.common.BaseModel;
import com.vellano.vellano.common.StarTApplication;

import account.PlatformInfo;

/**
 * ============================================================
 * <p>
 * Name: UserBindInfo
 * <p>
 * Description: 账户绑定信息
 * <p>
 * ============================================================
 */
public class UserBindInfo extends BaseModel implements IBaseCoin {

  public String bizId;
  public String plat;
  public boolean binding;

  public boolean getBinding() {
    return binding;
  }

  public String getBizId() {
    return bizId;
  }

  public String getPlat() {
    return plat;
  }

  public void setBinding(boolean binding) {
    this.binding = binding;
  }

  public void setBizId(String bizId) {
    this.bizId = bizId;
  }

  public void setPlat(String plat) {
    this.plat = plat;
  }

  @Override
  public String getGoodsId() {
    // A binding entry has no goods id, so this returns null.
    return null;
  }

  @Override
  public String getExchangeInfo() {
    return PlatformInfo.exchangeInfo(getPlat());
  }

  @Override
  public String getCostInfo() {
    // A bound MOBILE entry gives mobile_finish_bind, any other bound platform gives
    // bind_account_text, and an unbound entry gives not_bind_account_text. The literal is the
    // receiver, so a null platform takes the else branch.
    if (getBinding()) {
      if ("MOBILE".equals(getPlat())) return StarTApplication.getInstance().getString(R.string.mobile_finish_bind);
      else return StarTApplication.getInstance().getString(R.string.bind_account_text);
    } else {
      return StarTApplication.getInstance().getString(R.string.not_bind_account_text);
    }
  }

  @Override
  public int getGoodIconResourceId() {
    return PlatformInfo.iconResourceId(getPlat());
  }

  @Override
  public int getButtonBgResourceId() {
    // Bound entries get the first drawable and unbound entries the white one.
    return getBinding() ? R.drawable.shape_btn_bg_d6d6d6_corner_10dp : R.drawable.shape_btn_bg_white_corner_10dp;
  }

  @Override
  public String getExtraInfo() {
    return PlatformInfo.extraInfo(getPlat());
  }
}
