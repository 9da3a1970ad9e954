package app.question;

import app.refresh.RefreshHandler;

import com.vellano.vellano.ui.question.QuestionDetailActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh reloads the whole question detail through the activity's static loader.
 */
public class QuestionDetailRefreshHandler extends RefreshHandler {
    public final QuestionDetailActivity activity;

    public QuestionDetailRefreshHandler(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        QuestionDetailActivity.loadQuestionDetail(activity);
    }
}
