/*
 * Runnable that rebuilds the SelectCityActivity's city data from the given names and pushes it to
 * the adapters and the index bar. It touches views, so it must run on the UI thread.
 */
package selectcity;

import com.vellano.vellano.ui.lorreria.city.SelectCityActivity;

import java.util.ArrayList;

import app.city.model.CityBean;

/**
 * Fills the picker's list with the given city names, sorted by pinyin, after the groups in the
 * index, then ends the loading state.
 */
public class CityDataLoader implements Runnable {

  public final SelectCityActivity activity;
  public final String[] cities;

  public CityDataLoader(SelectCityActivity activity, String[] cities) {
    this.activity = activity;
    this.cities = cities;
  }

  @Override
  public void run() {
    // A fresh list replaces the old one, so anything still holding the previous cityData keeps the
    // old cities.
    activity.cityData = new ArrayList<>();
    for (String city : cities) {
      activity.cityData.add(new CityBean(city));
    }
    activity.indexBar.getDataHelper().sortSourceDatas(activity.cityData);

    activity.countryAdapter.setItems(activity.cityData);
    activity.indexData.clear();
    // Order matters here: the group rows go first, then the already sorted cities.
    activity.indexData.addAll(activity.groupData);
    activity.indexData.addAll(activity.cityData);
    activity.cityListAdapter.notifyDataSetChanged();
    activity.indexBar.invalidate();

    activity.hideLoadingState();
  }
}
