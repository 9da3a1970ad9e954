/*
 * Serializable holder that ties an action description to an item. It stores two int ids and three
 * free strings, with plain getters and setters and no validation.
 */
package com.vellano.vellano.ui.gift.model;

import com.vellano.vellano.common.BaseModel;

import java.io.Serializable;

public class GiftAction extends BaseModel implements Serializable{

  public int id;
  /**
   * itemID is an int, while Gift.id is a String. Comparing the two needs a conversion first.
   */
  public int itemID;
  public String actionType;
  public String functionUrl;
  public String functionVersion;

  public String getActionType() {
    return actionType;
  }

  public String getFunctionUrl() {
    return functionUrl;
  }

  public String getFunctionVersion() {
    return functionVersion;
  }

  public int getId() {
    return id;
  }

  public int getItemID() {
    return itemID;
  }

  public void setActionType(String actionType) {
    this.actionType = actionType;
  }

  public void setFunctionUrl(String functionUrl) {
    this.functionUrl = functionUrl;
  }

  public void setFunctionVersion(String functionVersion) {
    this.functionVersion = functionVersion;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setItemID(int itemID) {
    this.itemID = itemID;
  }
}
