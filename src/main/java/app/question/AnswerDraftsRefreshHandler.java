/*
 * Pull-to-refresh handler that, when the PtrFrameLayout starts a refresh, reloads the drafts of
 * the held AnswerDraftsActivity through its static refreshDrafts helper. The frame argument is not
 * read.
 */
package app.question;

import com.vellano.vellano.ui.question.AnswerDraftsActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;

public class AnswerDraftsRefreshHandler extends PtrDefaultHandler {
    public final AnswerDraftsActivity activity;

    public AnswerDraftsRefreshHandler(AnswerDraftsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        AnswerDraftsActivity.refreshDrafts(activity);
    }
}
