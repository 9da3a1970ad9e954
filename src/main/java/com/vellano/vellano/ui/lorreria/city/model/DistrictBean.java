/*
 * District record that stores its parent city and province only as code and name strings. It also
 * has a flag for the current location and a nested label pair. Fields are public, and the
 * accessors neither check nor transform values.
 */
package com.vellano.vellano.ui.lorreria.city.model;

import com.vellano.vellano.common.BaseModel;

public class DistrictBean  extends BaseModel{

  public String adCode;
  public String name;
  public String fullName;
  public String level;
  /**
   * Parent links are plain strings, not references to a CityBean. Renaming a city does not update
   * cityName here.
   */
  public String cityCode;
  public String cityName;
  public String provCode;
  public int openStatus;
  public boolean directCenter;

  /**
   * The getter isLocation() has the same name as this field. Java allows that because fields and
   * methods are looked up separately.
   */
  public boolean isLocation;

  public DistrictLabels data;


  /**
   * Leaves every field at its default: null strings, openStatus 0, and false flags.
   */
  public DistrictBean() {
  }

  /**
   * Only the name is filled in. For example, new DistrictBean("X") has a null adCode and an
   * openStatus of 0.
   */
  public DistrictBean(String name) {
    this.name = name;
  }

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

  public String getCityCode() {
    return cityCode;
  }

  public void setCityCode(String cityCode) {
    this.cityCode = cityCode;
  }

  public String getCityName() {
    return cityName;
  }

  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  public String getProvCode() {
    return provCode;
  }

  public void setProvCode(String provCode) {
    this.provCode = provCode;
  }

  public int getOpenStatus() {
    return openStatus;
  }

  public void setOpenStatus(int openStatus) {
    this.openStatus = openStatus;
  }

  public DistrictLabels getData() {
    return data;
  }

  public void setData(DistrictLabels data) {
    this.data = data;
  }

  public boolean isDirectCenter() {
    return directCenter;
  }

  public void setDirectCenter(boolean directCenter) {
    this.directCenter = directCenter;
  }

  public boolean isLocation() {
    return isLocation;
  }

  public void setLocation(boolean location) {
    isLocation = location;
  }

  /**
   * Same shape as CityBean.CityLabels but a distinct type, so values of one cannot be assigned to
   * the other.
   */
  public static class DistrictLabels{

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
