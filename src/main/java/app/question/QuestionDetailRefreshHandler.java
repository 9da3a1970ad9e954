/*
 * Pull-to-refresh callback for the question detail screen: each refresh start asks
 * QuestionDetailActivity to request the question detail again through its static helper, and the
 * frame passed in is ignored.
 */
package app.question;

import in.srain.cube.views.ptr.PtrDefaultHandler;

import com.vellano.vellano.ui.question.QuestionDetailActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class QuestionDetailRefreshHandler extends PtrDefaultHandler {
    public final QuestionDetailActivity activity;

    public QuestionDetailRefreshHandler(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        QuestionDetailActivity.callRequestQuestionDetail(activity);
    }
}
