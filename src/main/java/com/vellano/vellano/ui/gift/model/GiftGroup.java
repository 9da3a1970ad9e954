/*
 * Named group of Gift items with a type string, plus String constants for group types, display
 * types and function codes. The accessors pass the List through unchanged, with no copy and no
 * null check. Callers therefore share, and can change, the same list.
 */
package com.vellano.vellano.ui.gift.model;

import com.vellano.vellano.common.BaseModel;

import java.util.List;

public class GiftGroup extends BaseModel{

  /**
   * These group-type values differ from Gift's itemType codes such as GIFT. Nothing in this class
   * maps one set onto the other.
   */
  public static final String GIFT_BASE="GIFT_BASIC";
  public static final String GIFT_GAME_GIFT="GIFT_GAMECOIN";
  public static final String GIFT_ACTY="GIFT_ACTY";


  public static final String DISPLAYTYPE_ALL="ALL";
  public static final String DISPLAYTYPE_ANCHOR="ANCHOR";
  public static final String DISPLAYTYPE_VIEWRE="VIEWER";

  public static final String GIFT_GAME="GAME";


  public static final String GIFT_FUNC_HORN="FUNC_HORN";
  public static final String GIFT_FUNC_YELL="FUNC_YELL";

  public static final String GIFT_FUNC_REDPACK="FUNC_REDPACK";


  public String groupName;
  /**
   * This list can be null if the setter was never called. getItemList returns it as is.
   */
  public List<Gift> itemList;
  public String type;


  public String getGroupName() {
    return groupName;
  }

  public List<Gift> getItemList() {
    return itemList;
  }

  public String getType() {
    return type;
  }
  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public void setItemList(List<Gift> itemList) {
    this.itemList = itemList;
  }

  public void setType(String type) {
    this.type = type;
  }

}
