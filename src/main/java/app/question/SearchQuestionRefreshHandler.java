package app.question;

import app.net.StringUtils;
import app.refresh.RefreshHandler;

import com.vellano.vellano.ui.question.SearchQuestionActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * With text in the search field, the refresh just ends. With an empty field, the search is
 * triggered.
 */
public class SearchQuestionRefreshHandler extends RefreshHandler {
    public final SearchQuestionActivity activity;

    public SearchQuestionRefreshHandler(SearchQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        if (!StringUtils.isEmpty(SearchQuestionActivity.getBinding(activity).searchInput.getText().toString().trim())) {
            SearchQuestionActivity.getBinding(activity).pullLayout.finishRefresh();
        } else {
            SearchQuestionActivity.triggerSearch(activity);
        }
    }
}
