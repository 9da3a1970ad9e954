/*
 * Country-level holder: an adCode, a flat list of districts, and a list of opened cities. Each
 * OpenedCity pairs a CityBean with its own district list and takes its display name from that
 * city.
 */
package com.vellano.vellano.ui.lorreria.city.model;

import base.NamedItem;

import com.vellano.vellano.common.BaseModel;

import java.util.List;

public class CountryBean extends BaseModel {

  public String adCode;

  public List<DistrictBean> districts;

  public List<OpenedCity> openedCities;


  public String getAdCode() {
    return adCode;
  }

  public void setAdCode(String adCode) {
    this.adCode = adCode;
  }

  public List<DistrictBean> getDistricts() {
    return districts;
  }

  public void setDistricts(List<DistrictBean> districts) {
    this.districts = districts;
  }

  public List<OpenedCity> getOpenedCities() {
    return openedCities;
  }

  public void setOpenedCities(List<OpenedCity> openedCities) {
    this.openedCities = openedCities;
  }

  public static class OpenedCity extends NamedItem{

    public CityBean city;

    /**
     * districts2 is separate from the outer districts list. Setting one never updates the other.
     */
    public List<DistrictBean> districts2;

    public CityBean getCity() {
      return city;
    }

    public void setCity(CityBean city) {
      this.city = city;
      // Copies the city's name into the name inherited from NamedItem, so the two stay in step
      // whenever the city is set through this method. A null city throws NullPointerException
      // here.
      setName(city.getName());
    }

    public List<DistrictBean> getDistricts2() {
      return districts2;
    }

    public void setDistricts2(List<DistrictBean> districts) {
      this.districts2 = districts;
    }

  }
}
