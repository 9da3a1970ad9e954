/*
 * Runnable that only notifies the activity's city list adapter and changes no data itself, meant
 * to be posted to the UI thread.
 */
package selectcity;

import com.vellano.vellano.ui.lorreria.city.SelectCityActivity;

/**
 * Redraws the whole city list.
 */
public class CityListRefresher implements Runnable {

  public final SelectCityActivity activity;

  public CityListRefresher(SelectCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.cityListAdapter.notifyDataSetChanged();
  }
}
