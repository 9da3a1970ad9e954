/*
 * Pull-to-refresh handler for HotQuestionFragment. It resets the fragment's presenter to page 0,
 * then reloads through the static reload hook.
 */
package app.question;

import in.srain.cube.views.ptr.PtrFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;

public class HotRefreshHandler extends PtrDefaultHandler {
    public final HotQuestionFragment owner;

    public HotRefreshHandler(HotQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        owner.presenter.setPage(0);
        HotQuestionFragment.reload(owner);
    }
}
