/*
 * Turns a tapped CityBean into a DistrictBean named after the city, with the city name also set as
 * its city, and hands it to the activity's district handler. Long clicks are not consumed.
 */
package selectcity;

import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.ui.lorreria.city.SelectCityActivity;
import com.vellano.vellano.ui.lorreria.city.model.DistrictBean;

import app.city.model.CityBean;
import app.recycler2.ItemActionListener;

/**
 * A tap on a city name chooses that city, as a tap on a district would.
 */
public class CityItemEventListener implements ItemActionListener<CityBean> {

  public final SelectCityActivity activity;

  public CityItemEventListener(SelectCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(ViewGroup parent, View view, CityBean item, int position) {
    DistrictBean district = new DistrictBean(item.getName());
    district.setCityName(item.getName());
    activity.onDistrictSelected(position, 1, district);
  }

  @Override
  public boolean onItemLongClick(ViewGroup parent, View view, CityBean item, int position) {
    // Returning false lets the long click go on to other handlers.
    return false;
  }
}
