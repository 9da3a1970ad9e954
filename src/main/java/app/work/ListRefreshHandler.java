/*
 * Handles pull-to-refresh by reloading the list through the activity's presenter when a refresh
 * begins. The check for when pulling may start comes from PtrDefaultHandler.
 */
package app.work;

import com.vellano.vellano.ui.work.ParinamaListActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;

public class ListRefreshHandler extends PtrDefaultHandler {

    public final ParinamaListActivity activity;

    public ListRefreshHandler(ParinamaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.presenter.loadList();
    }
}
