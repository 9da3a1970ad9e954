package app.question;

import app.net.StringUtils;
import in.srain.cube.views.ptr.PtrDefaultHandler;

import com.vellano.vellano.ui.question.SearchUserActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * With an empty search field, the refresh just ends. With text in it, the search runs again.
 */
public class SearchUserRefreshHandler extends PtrDefaultHandler {
    public final SearchUserActivity activity;

    public SearchUserRefreshHandler(SearchUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (StringUtils.isEmpty(activity.binding.searchEdit.getText().toString().trim())) {
            activity.binding.refreshLayout.refreshComplete();
        } else {
            SearchUserActivity.triggerSearch(activity);
        }
    }
}
