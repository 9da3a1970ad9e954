/*
 * Lets the user pick a city or district and returns its code and name to the calling screen. The
 * first group, 当前位置, holds the located city, or a 定位中 placeholder until a location arrives,
 * followed by a 全国 entry with empty codes. indexData lists the groups and then the cities for the
 * floating headers and the side index bar. Location runs only while the screen is resumed, and
 * each successful fix rebuilds the first group. Choosing a district turns its area code into a
 * city code, sets RESULT_OK with the two extras and finishes.
 */
package com.vellano.vellano.ui.lorreria.city;

import location.LocationUtils;

import app.net.StringUtils;

import app.databinding.IndexListBinding;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.lorreria.city.model.CountryBean;
import com.vellano.vellano.ui.lorreria.city.model.DistrictBean;
import com.mcxtzhang.indexlib.indexbar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.indexbar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import android.databinding.DataBindingUtil;

import app.city.model.CityBean;
import app.city.model.CityGroupBean;
import app.city.model.SearchKeyBean;

import java.util.ArrayList;
import java.util.List;

import selectcity.CityMultiTypeAdapter;
import selectcity.CityItemEventListener;
import selectcity.CityListRefresher;
import selectcity.CityDataLoader;

import ui.recycler.DistrictAdapter;
import ui.recycler.HeaderFooterAdapter;
import ui.recycler.TipAdapter;

import app.recycler.ListDividerDecoration;

import locationdata.LocationInfo;

import android.support.v4.app.ActivityCompat;

import android.support.v4.content.ContextCompat;

public class SelectCityActivity extends BaseActivity
    implements LocationUtils.LocationListener, DistrictAdapter.OnDistrictSelectedListener {
  public static final String TAG = "SelectCityActivity";

  /**
   * These keys must match the ones LorreRiaActivity reads from the result.
   */
  public static final String EXTRA_CITY_CODE = "cityCode";
  public static final String EXTRA_CITY_NAME = "cityName";

  public IndexListBinding binding;

  public View headerView;

  public TipAdapter countryAdapter;

  public HeaderFooterAdapter cityListAdapter;

  public RecyclerView recyclerView;
  public LinearLayoutManager layoutManager;

  /**
   * Section data shared by the adapter, the floating-header decoration and the index bar;
   * indexData is kept as the groups followed by the cities.
   */
  public List<CityGroupBean> groupData;
  public List<BaseIndexPinyinBean> indexData;
  public List<CityBean> cityData;

  public SuspensionDecoration suspensionDecoration;
  public TextView indexHint;
  public IndexBar indexBar;

  public Context context;
  public LocationUtils locationHelper = null;
  public CountryBean.OpenedCity selectedCountry;
  public DistrictBean selectedDistrict;
  /**
   * Last successful location result; addLocatedOption reuses it, so rebuilding the first group
   * keeps the located city.
   */
  public DistrictBean locatedDistrict;

  public String address;

  /**
   * -1 marks that no location has arrived yet; onLocationChanged accepts only positive
   * coordinates.
   */
  public double latitude = -1;
  public double longitude = -1;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city);

    context = this;

    showStateView();

    binding.indexBar.setIndexTextColor(getResources().getColor(R.color.fst_class));
    recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

    layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);

    requestLocationPermission();

    initLocationHelper();

    indexData = new ArrayList<>();

    groupData = new ArrayList<>();
    List<DistrictBean> defaultList = new ArrayList<>();
    DistrictBean tmp = new DistrictBean("定位中");
    tmp.setLocation(true);
    defaultList.add(tmp);
    // Group 0 starts with a 定位中 placeholder, and addNationalOption appends 全国 to this same group;
    // addLocatedOption later rebuilds the group in place.
    groupData.add(new CityGroupBean(defaultList, "当前位置", ""));
    addNationalOption();

    indexData.addAll(groupData);

    countryAdapter = new TipAdapter(this, R.layout.item_city_header, cityData);

    cityListAdapter = new CityMultiTypeAdapter(this, countryAdapter);

    countryAdapter.setListener(new CityItemEventListener(this));

    cityListAdapter.insertHeader(0, R.layout.item_index_group, groupData.get(0));

    recyclerView.setAdapter(cityListAdapter);

    // The decoration and the index bar both get the adapter's header count minus the group count,
    // so the two map list positions the same way.
    recyclerView.addItemDecoration(suspensionDecoration =
        new SuspensionDecoration(this, indexData)
            .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35,
                getResources().getDisplayMetrics()))
            .setColorTitleBg(context.getResources().getColor(R.color.bg_gray))
            .setTitleFontSize(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()))
            .setColorTitleFont(context.getResources().getColor(R.color.text_dark))
            .setHeaderViewCount(cityListAdapter.getHeaderCount() - groupData.size()));
    recyclerView.addItemDecoration(new ListDividerDecoration(context, 1, 1,
        context.getResources().getColor(R.color.divider)));

    indexHint = (TextView) findViewById(R.id.pressed_show_char);

    indexBar = (IndexBar) findViewById(R.id.indexBar);
    indexBar.setmPressedShowTextView(indexHint)
        .setNeedRealIndex(false)
        .setmLayoutManager(layoutManager)
        .setHeaderViewCount(cityListAdapter.getHeaderCount() - groupData.size());

    // The hot-city names from resources are handed to the deferred loader.
    delayInit(getResources().getStringArray(R.array.socialcity_city_hot));
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (locationHelper != null) {
      locationHelper.stopLocation();
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (locationHelper != null) {
      locationHelper.stopLocation();
    }
  }

  /**
   * Location updates run only between resume and pause; onDestroy stops them again.
   */
  @Override public void onResume() {
    super.onResume();
    if (locationHelper != null) {
      locationHelper.startLocation();
    }
  }

  private void initLocationHelper() {
    locationHelper = new LocationUtils(this, this);
  }

  public void requestLocationPermission() {
    if (ContextCompat.checkSelfPermission(this,
        Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {

      // When the system says a rationale is due, only a toast is shown and no permission request
      // is made on this visit.
      if (ActivityCompat.shouldShowRequestPermissionRationale(this,
          Manifest.permission.ACCESS_FINE_LOCATION)) {
        Toast.makeText(context, getString(R.string.permission_request_location_tip),
            Toast.LENGTH_SHORT)
            .show();
      } else {
        ActivityCompat.requestPermissions(this,
            new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 1);
      }
    }
  }

  public void updateDatas(View view) {
    for (int i = 0; i < 5; i++) {
      cityData.add(new CityBean("东京"));
      cityData.add(new CityBean("大阪"));
    }

    // Sorts the cities with the index bar's own helper, then rebuilds indexData as groups followed
    // by cities, so the headers and the bar read the same order as the list.
    indexBar.getDataHelper().sortSourceDatas(cityData);

    indexData.clear();
    indexData.addAll(groupData);
    indexData.addAll(cityData);
    cityListAdapter.notifyDataSetChanged();
    //刷新索引
    indexBar.invalidate();
  }

   private void setHeaderText(String txt) {
    ((TextView) headerView.findViewById(R.id.tv)).setText(txt);
  }

  private void addNationalOption() {
    CityGroupBean cityGroupBean = groupData.get(0);
    DistrictBean district = new DistrictBean("全国");
    // Empty codes make this entry return an empty city code, matching LorreRiaActivity's initial
    // empty cityCode: the name 全国 passes the guard in onDistrictSelected, and the empty adCode
    // skips the conversion, so the result is an empty code with the name 全国.
    district.setAdCode("");
    district.setCityCode("");
    district.setCityName("全国");
    cityGroupBean.getDistricts().add(district);
  }

  private void addLocatedOption() {
    CityGroupBean cityGroupBean = groupData.get(0);

    // Clearing first keeps the group at two entries, the located city or the placeholder plus 全国,
    // however often this runs.
    cityGroupBean.getDistricts().clear();

    if (locatedDistrict == null) {
      locatedDistrict = new DistrictBean("定位中");
      locatedDistrict.setLocation(true);
    }

    cityGroupBean.getDistricts().add(locatedDistrict);

    addNationalOption();

    // Refreshes only adapter position 0, where onCreate inserted this group as a header.
    cityListAdapter.notifyItemRangeChanged(0, 1);
  }

  private void clearSelectedCountry() {
    selectedDistrict = null;

    hideLoadingState();
  }

  private void showPickDistrictTip() {
    Toast.makeText(context, "请选择区县", Toast.LENGTH_SHORT).show();

    recyclerView.post(new CityListRefresher(this));
  }

  @Override public void onLocationChanged(LocationInfo info) {
    // A null or unsuccessful result is ignored without any message.
    if (info != null && info.isSuccess()) {
      latitude = info.getLatitude();
      longitude = info.getLongitude();
      address = info.getAddress();
      String city = info.getCity();

      Log.i(TAG, "onLocationChanged: " + address);

      // A fix needs positive coordinates and a city name; anything else, including the initial -1
      // values, shows the failure toast and leaves the current entries as they are.
      if (latitude > 0 && longitude > 0 && !StringUtils.isEmpty(city)) {

        groupData.get(0).getDistricts().clear();

        locatedDistrict = new DistrictBean(city);
        locatedDistrict.setLocation(true);

        locatedDistrict.setCityName(city);
        // The area, city and province codes are copied, so choosing the located entry can return a
        // code like any listed district.
        locatedDistrict.setAdCode(info.getAdCode());
        locatedDistrict.setCityCode(info.getCityCode());
        locatedDistrict.setProvCode(info.getProvCode());

        addLocatedOption();
      } else {
        Toast.makeText(context, "定位失败，请检查是否开启了定位权限", Toast.LENGTH_SHORT).show();
      }
      // Cleared once its values have been read, on both the success and the failure path.
      info.clear();
    }
  }

  private void delayInit(final String[] cities) {
    Window window;

    window = getWindow();

    // A zero delay still defers loading until the main thread reaches the posted task, after
    // onCreate has returned and the views exist.
    window.getDecorView().postDelayed(new CityDataLoader(this, cities), 0);
  }

  private void expandDistrictPanel(View headerView) {
    // The district panel needs a chosen city; without one it stays closed and a toast asks for a
    // city.
    if (selectedCountry == null) {
      Toast.makeText(context, "请选择城市", Toast.LENGTH_SHORT).show();
      return;
    }

    headerView.findViewById(R.id.districts_container).setVisibility(View.VISIBLE);

    //将箭头向上旋转
    ObjectAnimator animator = ObjectAnimator.ofFloat(((ImageView) headerView.findViewById(R.id.iv)),
        "rotation", 0, 180);
    animator.setDuration(300);
    animator.start();

    List<DistrictBean> districts = selectedCountry.getDistricts2();

    RecyclerView recyclerView1 = (RecyclerView) headerView.findViewById(R.id.rv);

    // Each expansion builds a new adapter from the selected city's districts, three per row, with
    // this activity as the listener, so taps reach onDistrictSelected.
    DistrictAdapter adapter1 =
        new DistrictAdapter(context, R.layout.item_town, districts, 1, this);

    recyclerView1.setAdapter(adapter1);

    recyclerView1.setLayoutManager(new GridLayoutManager(context, 3));
  }

  private void collapseDistrictPanel(View headerView) {
    headerView.findViewById(R.id.districts_container).setVisibility(View.GONE);

    ObjectAnimator animator = ObjectAnimator.ofFloat(((ImageView) headerView.findViewById(R.id.iv)),
        "rotation", 180, 0);

    animator.setDuration(300);
    animator.start();
  }

  private void toggleDistrictPanel(View headerView) {
    // The panel's current visibility decides the direction, so the arrow rotation stays in step
    // with it.
    if (headerView.findViewById(R.id.districts_container).getVisibility() == View.VISIBLE) {
      collapseDistrictPanel(headerView);
    } else {
      expandDistrictPanel(headerView);
    }
  }

  private void selectCountry(CountryBean.OpenedCity country) {
    // A new city drops any earlier district choice before the header shows the new name; a null
    // city shows 当前： with an empty name.
    clearSelectedCountry();

    selectedCountry = country;
    String name = selectedCountry == null ? "" : selectedCountry.getCity().getName();
    setHeaderText("当前：" + name);

    cityListAdapter.setHeaderData(R.layout.item_search_key, new SearchKeyBean("当前：" + name));
  }

  private String formatSelectedName(DistrictBean district) {
    // Joins the city and district names with a hyphen, so 杭州 and 西湖区 give 杭州-西湖区; a null argument
    // gives an empty string.
    return district == null ? "" : selectedDistrict.getCityName() + "-" + selectedDistrict.getName();
  }

  private void selectDistrict(DistrictBean district) {
    selectedDistrict = district;
    // The district takes the selected city's name, which the guard in onDistrictSelected needs to
    // be non-empty.
    if (selectedCountry != null) selectedDistrict.setCityName(selectedCountry.getCity().getName());

    collapseDistrictPanel(headerView);

    String name = formatSelectedName(selectedDistrict);
    setHeaderText("当前：" + name);

    cityListAdapter.setHeaderData(R.layout.item_search_key, new SearchKeyBean("当前：" + name));

    addLocatedOption();

    hideLoadingState();

    // Ends by reporting the district, which sets the result and finishes the screen.
    onDistrictSelected(0, 1, selectedDistrict);
  }

  @Override
  public void onDistrictSelected(int index1, int index2, DistrictBean district) {
    Log.i(TAG, "onDistrictClickCallback: ");

    // Entries without a city name return no result and leave the screen open.
    if (TextUtils.isEmpty(district.getCityName())) return;

    String adCode = district.getAdCode();

    // 把区县代码的末两位置为 0，得到城市代码
    if (!TextUtils.isEmpty(adCode) && adCode.length() > 1) {
      // Example: area code 330106 becomes 330100; a code of length one is passed on unchanged, and
      // an empty code stays empty.
      char[] codes = adCode.toCharArray();

      if (codes[codes.length - 1] != '0') {
        codes[codes.length - 1] = '0';
      }

      if (codes[codes.length - 2] != '0') {
        codes[codes.length - 2] = '0';
      }

      adCode = String.valueOf(codes);
    }

    setCityResult(adCode, district.getCityName());
  }

  private void setCityResult(String cityCode, String cityName) {
    Intent data = new Intent();

    data.putExtra(EXTRA_CITY_CODE, cityCode);
    data.putExtra(EXTRA_CITY_NAME, cityName);

    // LorreRiaActivity reads the extras only for RESULT_OK and ignores any other result code.
    setResult(RESULT_OK, data);
    finish();
  }
}
