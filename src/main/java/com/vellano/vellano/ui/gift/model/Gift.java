/*
 * Gift data holder whose copy() gives callers a duplicate they can change without touching the
 * source. copy() asks clone() first and only builds an object field by field when clone() returns
 * null. Every field is public and also has a plain getter and setter. setSign is the only setter
 * that normalises its input.
 */
package com.vellano.vellano.ui.gift.model;

import com.vellano.vellano.common.BaseModel;

import java.io.Serializable;

/**
 * Implements Cloneable, so Object.clone accepts it unless a superclass clone overrides that
 * behaviour.
 */
public class Gift extends BaseModel implements Cloneable, Serializable {


  public static final String GIFT_TYPE_GIFT= "GIFT";
  public static final String GIFT_TYPE_SHOUT= "SHOUT";
  public static final String GIFT_TYPE_ACTY= "ACTY";
  public static final String GIFT_TYPE_FUNC_LIVE= "FUNC_LIVE";
  public static final String GIFT_TYPE_GAME= "GAME";


  public int price;
  public String sign;
  public String id;
  public boolean canCombo;
  public String itemName;
  public String itemUrl;
  public String itemUnit;
  public String giftCount;
  public String itemType;


  /**
   * The fields from here down are not carried over by copy()'s fallback branch. A fallback copy
   * leaves them at 0, false or null.
   */
  public boolean supportPurchase;
  public int exchangeRate;
  public String hornContent;
  public int packStoreNum;
  public String receiverType;
  public String displayType;
  public boolean publishFlag;
  public int activityId;
  public String href;
  public int contributionRate;
  public String tagUrls;


  //clone对象
  public Gift copy() {

    // clone() returns null only when the superclass clone throws. In that rare case the else
    // branch copies just the nine fields from price to itemType. Because the fallback goes through
    // setSign, a null sign comes out as "", whereas a real clone keeps it null.
    Object o = clone();
    Gift gift;
    if (o != null) {
      // Object.clone copies shallowly. Every field is either a primitive or an immutable String,
      // so changing a field on the copy never changes the original.
      gift = (Gift) o;
    } else {
      gift = new Gift();
      gift.setPrice(price);
      gift.setSign(sign);
      gift.setId(id);
      gift.setCanCombo(canCombo);
      gift.setItemName(itemName);
      gift.setItemUrl(itemUrl);
      gift.setItemUnit(itemUnit);
      gift.setGiftCount(giftCount);
      gift.setItemType(itemType);
    }
    return gift;
  }

  public Gift() {
  }

  /**
   * The CloneNotSupportedException is swallowed and null is returned instead. copy() depends on
   * that null to pick its fallback path.
   */
  @Override public Object clone() {
    Object o = null;
    try {
      o = super.clone();
    } catch (CloneNotSupportedException e) {
    }
    return o;
  }

  public int getActivityId() {
    return activityId;
  }

  public int getContributionRate() {
    return contributionRate;
  }

  public String getDisplayType() {
    return displayType;
  }

  public int getExchangeRate() {
    return exchangeRate;
  }

  public String getGiftCount() {
    return giftCount;
  }

  public String getHornContent() {
    return hornContent;
  }

  public String getHref() {
    return href;
  }

  public String getId() {
    return id;
  }

  public String getItemName() {
    return itemName;
  }

  public String getItemType() {
    return itemType;
  }

  public String getItemUnit() {
    return itemUnit;
  }

  public String getItemUrl() {
    return itemUrl;
  }

  public int getPackStoreNum() {
    return packStoreNum;
  }

  public int getPrice() {
    return price;
  }

  public String getReceiverType() {
    return receiverType;
  }

  public String getSign() {
    return sign;
  }

  public String getTagUrls() {
    return tagUrls;
  }

  public boolean isCanCombo() {
    return canCombo;
  }

  public boolean isPublishFlag() {
    return publishFlag;
  }

  public boolean isSupportPurchase() {
    return supportPurchase;
  }

  public void setActivityId(int activityId) {
    this.activityId = activityId;
  }

  public void setCanCombo(boolean canCombo) {
    this.canCombo = canCombo;
  }

  public void setContributionRate(int contributionRate) {
    this.contributionRate = contributionRate;
  }

  public void setDisplayType(String displayType) {
    this.displayType = displayType;
  }

  public void setExchangeRate(int exchangeRate) {
    this.exchangeRate = exchangeRate;
  }

  public void setGiftCount(String giftCount) {
    this.giftCount = giftCount;
  }

  public void setHornContent(String hornContent) {
    this.hornContent = hornContent;
  }

  public void setHref(String href) {
    this.href = href;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setItemName(String itemName) {
    this.itemName = itemName;
  }

  public void setItemType(String itemType) {
    this.itemType = itemType;
  }

  public void setItemUnit(String itemUnit) {
    this.itemUnit = itemUnit;
  }

  public void setItemUrl(String itemUrl) {
    this.itemUrl = itemUrl;
  }

  public void setPackStoreNum(int packStoreNum) {
    this.packStoreNum = packStoreNum;
  }

  public void setPrice(int price) {
    this.price = price;
  }

  public void setPublishFlag(boolean publishFlag) {
    this.publishFlag = publishFlag;
  }

  public void setReceiverType(String receiverType) {
    this.receiverType = receiverType;
  }

  public void setSign(String sign) {
    // A null argument is stored as "". Code that assigns the public field directly, or never sets
    // it, can still leave sign null.
    this.sign = sign == null ? "" : sign;
  }

  public void setSupportPurchase(boolean supportPurchase) {
    this.supportPurchase = supportPurchase;
  }

  public void setTagUrls(String tagUrls) {
    this.tagUrls = tagUrls;
  }
}
