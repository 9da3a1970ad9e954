/*
 * Lists activities filtered by category, city and date range, with pull-to-refresh and paged
 * loading. The filter fields hold the current criteria. Each change to them calls loadList(false),
 * which restarts from the first page; reaching the end of the list calls loadList(true) for the
 * next page with the same criteria. The presenter answers through onPageLoaded, which replaces or
 * appends adapter content and turns load-more on while pages remain. Categories come from a second
 * presenter, the city from SelectCityActivity as an activity result, and the date range from the
 * filter popup.
 */
package com.vellano.vellano.ui.lorreria;

import app.listview.EmptyView;

import app.recycler.ListDividerDecoration;

import app.databinding.ListPageBinding;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.lorreria.city.SelectCityActivity;
import com.vellano.vellano.ui.lorreria.model.LorreRiaTypeBean;
import com.vellano.vellano.ui.lorreria.model.CyvaDorListBean;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import java.util.List;

import android.support.annotation.Nullable;

import util.ActivityNavigator;

import android.databinding.DataBindingUtil;

import lorreria.ActivityTypePopup;
import lorreria.LorreRiaPresenter;
import lorreria.ActivityTypePresenter;

import ui.activity.adapter.ActivityAdapter;
import ui.activity.adapter.ActivityDateAdapter;
import ui.activity.adapter.ActivityTypeAdapter;

public class LorreRiaActivity extends BaseActivity
    implements LorreRiaPresenter.PageLoadCallback,
    ActivityTypePresenter.TypeLoadCallback,
    View.OnClickListener,
    ActivityDateAdapter.DateSelectListener,
    ActivityTypeAdapter.TypeSelectListener,
    StarRecyclerview.OnLoadMoreListener {

  /**
   * Request code for the city picker, matched again in onActivityResult.
   */
  public static final int REQUEST_CITY = 1001;

  public ListPageBinding binding;

  public EmptyView emptyHelper;

  public ActivityAdapter contentAdapter;
  public LorreRiaPresenter contentPresenter;

  public ActivityTypeAdapter typeAdapter;
  public ActivityTypePresenter typePresenter;

  public ActivityTypePopup filterPopup;

  /**
   * Current filter values, passed to every page request; empty strings are sent when no category,
   * city or date is chosen, and cityName is used only for the title label.
   */
  public String categoryId = "";
  public String cityCode = "";
  public String cityName = "全国";
  public String dateFrom = "";
  public String dateTo = "";

  @Override public boolean isImmersiveEnabled() {
    return false;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_bud_activity);

    // Views and adapters are set up before the presenters, so that their callbacks find
    // contentAdapter and typeAdapter already in place.
    initRecycler();
    initPresenters();
  }

  private void initRecycler() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    binding.contextRecyclerView.setLayoutManager(layoutManager);
    binding.contextRecyclerView.addItemDecoration(
        new ListDividerDecoration(context, 1, 1, getResources().getColor(R.color.divider)));
    binding.contextRecyclerView.setOnLoadMoreListener(this);
    // Load-more starts off, and onPageLoaded turns it on only when the result reports further
    // pages.
    binding.contextRecyclerView.setLoadMoreEnabled(false);

    contentAdapter = new ActivityAdapter(context);
    binding.contextRecyclerView.setAdapter(contentAdapter);

    // The empty view works on the root layout and is toggled by updateContentState after each
    // load.
    emptyHelper = new EmptyView(binding.getRoot());

    initPullRefresh();

    initTypeList();

    binding.backButton.setOnClickListener(this);
    binding.headerLayout.setOnClickListener(this);
    binding.footerLayout.setOnClickListener(this);
  }

  private void initTypeList() {
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context,
        LinearLayoutManager.HORIZONTAL, false));

    typeAdapter = new ActivityTypeAdapter(context, this);
    binding.recyclerView.setAdapter(typeAdapter);
  }

  private void initPullRefresh() {
    binding.refreshLayout.setPullToRefresh(true);
    binding.refreshLayout.setPtrHandler(new LorreRiaRefreshHandler(this));
  }

  private void initPresenters() {
    contentPresenter = new LorreRiaPresenter(context, this);
    typePresenter = new ActivityTypePresenter(context, this);

    typePresenter.requestTypes();

    loadList(false);
  }

  private void updateContentState() {
    binding.refreshLayout.refreshComplete();

    // Checks the adapter's total after the update, so the empty placeholder appears only when
    // nothing at all is listed, not when a later page came back empty.
    if (contentAdapter.getItemCount() > 0) {
      emptyHelper.hide();
    } else {
      emptyHelper.showMessageRes(R.drawable.state_world, R.string.state_world_activity);
    }
  }

  private void updateCityLabel() {
    if (TextUtils.isEmpty(cityName)) {
      cityName = "全国";
    }

    // Shrinks the title for longer names: more than three characters use size 11, exactly three
    // use 13, and the default 全国 with two characters uses 15.
    if (cityName.length() > 3) {
      binding.titleText.setTextSize(11);
    } else if (cityName.length() > 2) {
      binding.titleText.setTextSize(13);
    } else {
      binding.titleText.setTextSize(15);
    }

    binding.titleText.setText(cityName);
  }

  private void loadList(boolean append) {
    showProgressDialog();

    // A fresh load resets the presenter to page index 0; an append leaves the index as the
    // presenter holds it.
    if (!append) {
      contentPresenter.setPageIndex(0);
    }

    contentPresenter.requestPage(categoryId, cityCode, dateFrom, dateTo);
  }

  private void showFilterPopup() {
    // The popup is built on first use and reused after that.
    if (filterPopup == null) {
      filterPopup = new ActivityTypePopup(this, this);
    }

    filterPopup.show();
  }

  private void dismissFilterPopup() {
    if (filterPopup != null) {
      filterPopup.dismiss();
    }
  }

  @Override public void onClick(View v) {
    // Taps either go back, open the city picker with REQUEST_CITY, or show the filter popup; any
    // other id does nothing.
    switch(v.getId()) {
      case R.id.id_7f090280:
        finish();
        break;
      case R.id.refreshLayout:
        ActivityNavigator.startActivityForResult(this, SelectCityActivity.class, REQUEST_CITY);
        break;
      case R.id.id_7f0903e6:
        showFilterPopup();
        break;
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A cancelled picker keeps the current city and does not reload the list.
    if (resultCode != RESULT_OK) return;

    switch (requestCode) {
      case REQUEST_CITY:
        cityCode = data.getStringExtra("cityCode");
        cityName = data.getStringExtra("cityName");

        updateCityLabel();

        loadList(false);
        break;
    }
  }

  @Override public void onPageLoaded(CyvaDorListBean result) {
    dismissProgressDialog();

    binding.refreshLayout.refreshComplete();

    if (result != null) {
      // Page number 1 replaces the list; any other page number appends to it.
      if (result.getNumber() == 1) {
        contentAdapter.setActivities(result.getContent());
      } else {
        contentAdapter.addActivities(result.getContent());
      }

      // Load-more stays on while pages remain: page 2 of 3 enables it, page 3 of 3 disables it.
      binding.contextRecyclerView.setLoadMoreEnabled(result.getNumber() < result.getTotalPage());
    } else {
      // A failed load stops further paging but keeps the items already shown.
      binding.contextRecyclerView.setLoadMoreEnabled(false);
    }

    updateContentState();
  }

  @Override public void onTypesLoaded(List<LorreRiaTypeBean> result) {
    // Prepends a selected "全部" entry with an empty id, so picking it clears the category filter.
    // This mutates the passed list, which must therefore accept add(0, ...). A failed load (null)
    // leaves the type row as it is.
    if (result == null) return;
    LorreRiaTypeBean budTypeBean = new LorreRiaTypeBean();
    budTypeBean.setId("");
    budTypeBean.setName("全部");
    budTypeBean.setSelected(true);

    result.add(0, budTypeBean);

    typeAdapter.setTypes(result);
  }

  @Override public void onTypeSelected(String id) {
    // The empty id of the 全部 entry resets the category filter, and the list restarts from page
    // index 0.
    categoryId = id;
    loadList(false);
  }

  @Override
  public void onLoadMore() {
    loadList(true);
  }

  @Override
  public void onDateSelected(String dateFrom, String dateTo, String dateLabel) {
    this.dateFrom = dateFrom;
    this.dateTo = dateTo;

    binding.subtitleText.setText(dateLabel);

    dismissFilterPopup();

    loadList(false);
  }
}
