/*
 * Connects a pull-to-refresh gesture to the static reload of the ReputationGetActivity given at
 * construction. The frame argument is ignored.
 */
package refresh;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.vellano.vellano.ui.reputation.ReputationGetActivity;

/**
 * Pull to refresh on the reputation screen reloads its list.
 */
public class ReputationRefreshHandler extends RefreshHandler {

    /**
     * The handler keeps a strong reference to the activity for as long as the handler lives.
     */
    public final ReputationGetActivity activity;

    public ReputationRefreshHandler(ReputationGetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        ReputationGetActivity.reload(activity);
    }
}
