/*
 * Handles pull-to-refresh by reloading the work home screen through its static reload method when
 * a refresh begins.
 */
package app.work;

import com.vellano.vellano.ui.work.WorkHomeActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;

public class WorkHomeRefreshHandler extends PtrDefaultHandler {

    public final WorkHomeActivity activity;

    public WorkHomeRefreshHandler(WorkHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        WorkHomeActivity.reload(activity);
    }
}
