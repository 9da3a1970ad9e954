/*
 * City record with an administrative code, names, level, open status and a nested pair of labels.
 * The public fields are mirrored by accessors that do no checks or conversions.
 */
package com.vellano.vellano.ui.lorreria.city.model;

import com.vellano.vellano.common.BaseModel;

public class CityBean extends BaseModel {

  /**
   * Because adCode is a String, leading zeros in a code are kept exactly as given.
   */
  public String adCode;
  public String name;
  public String fullName;
  public String level;
  public int openStatus;
  /**
   * data stays null until it is set. getData returns it unchanged, so callers must null-check it
   * before reading first or second.
   */
  public CityLabels data;
  public boolean directCenter;

  public String getAdCode() {
    return adCode;
  }

  public void setAdCode(String adCode) {
    this.adCode = adCode;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public String getLevel() {
    return level;
  }

  public void setLevel(String level) {
    this.level = level;
  }

  public int getOpenStatus() {
    return openStatus;
  }

  public void setOpenStatus(int openStatus) {
    this.openStatus = openStatus;
  }

  public CityLabels getData() {
    return data;
  }

  public void setData(CityLabels data) {
    this.data = data;
  }

  public boolean isDirectCenter() {
    return directCenter;
  }

  public void setDirectCenter(boolean directCenter) {
    this.directCenter = directCenter;
  }

  /**
   * Static nested class, so it can be created without a CityBean instance. It holds two
   * independent free strings.
   */
  public static class CityLabels{

    public String first;
    public String second;

    public String getFirst() {
      return first;
    }

    public void setFirst(String first) {
      this.first = first;
    }

    public String getSecond() {
      return second;
    }

    public void setSecond(String second) {
      this.second = second;
    }
  }
}
