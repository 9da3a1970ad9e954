/*
 * Flat holder for counts, prices and identifiers that come back with a gift result. Every field is
 * public and has a plain getter and setter with no validation or derived values.
 */
package com.vellano.vellano.ui.gift.model;

import com.vellano.vellano.common.BaseModel;

public class PayGiftResult extends BaseModel {

  public int quantity;
  /**
   * itemType is an int here but a String (for example GIFT) in Gift. The two cannot be compared
   * directly.
   */
  public int itemType;
  public int giftItemId;
  public int packCount;
  public String sign;
  /**
   * comboTimes and quantity are separate ints. Nothing here derives one from the other or checks
   * them against packCount.
   */
  public int comboTimes;
  public int beanPrice;
  /**
   * starBean is a String, while beanPrice and gamecoinPrice are ints. Any arithmetic that mixes
   * them has to parse starBean first.
   */
  public String starBean;
  public int gamecoinPrice;

  public int getBeanPrice() {
    return beanPrice;
  }

  public int getComboTimes() {
    return comboTimes;
  }

  public int getGamecoinPrice() {
    return gamecoinPrice;
  }

  public int getGiftItemId() {
    return giftItemId;
  }

  public int getItemType() {
    return itemType;
  }

  public int getPackCount() {
    return packCount;
  }

  public int getQuantity() {
    return quantity;
  }

  public String getSign() {
    return sign;
  }

  public String getStarBean() {
    return starBean;
  }

  public void setBeanPrice(int beanPrice) {
    this.beanPrice = beanPrice;
  }

  public void setComboTimes(int comboTimes) {
    this.comboTimes = comboTimes;
  }

  public void setGamecoinPrice(int gamecoinPrice) {
    this.gamecoinPrice = gamecoinPrice;
  }

  public void setGiftItemId(int giftItemId) {
    this.giftItemId = giftItemId;
  }

  public void setItemType(int itemType) {
    this.itemType = itemType;
  }

  public void setPackCount(int packCount) {
    this.packCount = packCount;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public void setSign(String sign) {
    this.sign = sign;
  }

  public void setStarBean(String starBean) {
    this.starBean = starBean;
  }
}
