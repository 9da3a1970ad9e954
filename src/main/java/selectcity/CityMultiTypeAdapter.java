/*
 * Header and footer adapter around a TipAdapter that binds the picker's header rows by their
 * layout id, which serves as the header type. Group rows get a nested 3-column grid of their
 * districts. Search-key rows show their keyword and become the activity's headerView.
 */
package selectcity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.lorreria.city.SelectCityActivity;

import app.city.model.CityGroupBean;
import app.city.model.SearchKeyBean;
import app.recycler2.CommonViewHolder;

import ui.recycler.DistrictAdapter;
import ui.recycler.TipAdapter;

/**
 * The city list of the picker: the header rows above the city names. The location group shows
 * its districts ("定位中" or the located city, and "全国") in a 3-column grid; the search-key header
 * shows the current choice and is the picker's header view.
 */
public class CityMultiTypeAdapter extends ui.recycler.HeaderFooterAdapter {

  public final SelectCityActivity activity;

  public CityMultiTypeAdapter(SelectCityActivity activity, TipAdapter innerAdapter) {
    super(innerAdapter);
    this.activity = activity;
  }

  @Override
  public void bindItem(CommonViewHolder holder, int position, int headerType, Object obj) {
    switch (headerType) {
      case R.layout.item_index_group:
        CityGroupBean group = (CityGroupBean) obj;
        RecyclerView districtList = holder.findView(R.id.rv);
        // A new layout manager and adapter are made on every bind, so a recycled row never keeps
        // another group's districts.
        districtList.setLayoutManager(new GridLayoutManager(activity, 3));
        districtList.setAdapter(new DistrictAdapter(activity, R.layout.item_town, group.getDistricts(), 3, activity));
        break;
      case R.layout.item_search_key:
        holder.setText(R.id.tv, ((SearchKeyBean) obj).getKeyword());
        // The last bound search-key row wins: headerView always points to the view bound most
        // recently.
        activity.headerView = holder.getItemView();
        break;
    }
  }
}
