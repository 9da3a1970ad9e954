package app.question;

import app.net.StringUtils;
import in.srain.cube.views.ptr.PtrDefaultHandler;

import com.vellano.vellano.ui.question.SearchQuestionActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * With an empty search field, the refresh just ends. With text in it, the search runs again.
 */
public class SearchQuestionRefreshHandler extends PtrDefaultHandler {
    public final SearchQuestionActivity activity;

    public SearchQuestionRefreshHandler(SearchQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (StringUtils.isEmpty(activity.binding.editText.getText().toString().trim())) {
            activity.binding.pullLayout.refreshComplete();
        } else {
            SearchQuestionActivity.triggerSearch(activity);
        }
    }
}
