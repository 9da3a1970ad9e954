/*
 * Pull-to-refresh handler for NewerQuestionFragment. It resets the fragment's presenter to page 0,
 * then reloads through the static reload hook.
 */
package app.question;

import in.srain.cube.views.ptr.PtrFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;

public class NewerRefreshHandler extends PtrDefaultHandler {
    public final NewerQuestionFragment owner;

    public NewerRefreshHandler(NewerQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        owner.presenter.setPage(0);
        NewerQuestionFragment.reload(owner);
    }
}
