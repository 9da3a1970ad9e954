package app.question;

import app.net.StringUtils;
import app.refresh.RefreshHandler;

import com.vellano.vellano.ui.question.SearchUserActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * With text in the search field, the refresh just ends. With an empty field, the search is
 * triggered.
 */
public class SearchUserRefreshHandler extends RefreshHandler {
    public final SearchUserActivity activity;

    public SearchUserRefreshHandler(SearchUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        if (!StringUtils.isEmpty(SearchUserActivity.getBinding(activity).searchInput.getText().toString().trim())) {
            SearchUserActivity.getBinding(activity).pullLayout.finishRefresh();
        } else {
            SearchUserActivity.triggerSearch(activity);
        }
    }
}
