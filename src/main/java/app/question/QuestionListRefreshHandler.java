/*
 * Pull-to-refresh callback for QuestionListFragment that sets the presenter's page to 0 before
 * reloading, so a refresh goes through the same load path as the first load.
 */
package app.question;

import in.srain.cube.views.ptr.PtrDefaultHandler;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class QuestionListRefreshHandler extends PtrDefaultHandler {
    public final QuestionListFragment fragment;

    public QuestionListRefreshHandler(QuestionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.presenter.setPage(0);
        QuestionListFragment.reload(fragment);
    }
}
