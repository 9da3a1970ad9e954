/*
 * Pull-to-refresh handler for AnswerWaitActivity. It puts the activity's invite presenter back to
 * page 0 before reloading the list, so the reload starts paging over instead of fetching the next
 * page.
 */
package app.question;

import com.vellano.vellano.ui.question.AnswerWaitActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;

public class AnswerWaitRefreshHandler extends PtrDefaultHandler {
    public final AnswerWaitActivity activity;

    public AnswerWaitRefreshHandler(AnswerWaitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.invitePresenter.setPage(0);
        AnswerWaitActivity.reloadList(activity);
    }
}
