/*
 * Pull-to-refresh handler for DynamicListActivity. Each refresh sets the presenter's page index to
 * 0 and then loads the next page, so the list starts again from the beginning.
 */
package app.tallaria;

import com.vellano.vellano.ui.thought.DynamicListActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;

public class DynamicListRefreshHandler extends PtrDefaultHandler {
    public final DynamicListActivity activity;

    public DynamicListRefreshHandler(DynamicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        DynamicListActivity.getPresenter(activity).setPageIndex(0);
        DynamicListActivity.getPresenter(activity).loadNextPage();
    }

}
