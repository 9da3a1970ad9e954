/*
 * Keeps the activity so it can reach the activity's presenter and its current filter fields. The
 * four filters are passed unchanged, so a refresh keeps the chosen category, city and dates.
 */
package com.vellano.vellano.ui.lorreria;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull to refresh on the activity list reloads it from the first page with the current filters.
 */
public class LorreRiaRefreshHandler extends PtrDefaultHandler {

  public final LorreRiaActivity activity;

  public LorreRiaRefreshHandler(LorreRiaActivity activity) {
    this.activity = activity;
  }

  @Override public void onRefreshBegin(PtrFrameLayout frame) {
    // Reset first so that requestPage asks for the first page instead of the page after the last
    // one loaded.
    activity.contentPresenter.setPageIndex(0);
    activity.contentPresenter.requestPage(activity.categoryId, activity.cityCode, activity.dateFrom, activity.dateTo);
  }
}
