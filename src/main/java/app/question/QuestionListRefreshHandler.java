package app.question;

import app.refresh.RefreshHandler;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Resets paging before reloading, so the first page comes back and replaces the list.
 */
public class QuestionListRefreshHandler extends RefreshHandler {
    public final QuestionListFragment fragment;

    public QuestionListRefreshHandler(QuestionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        fragment.presenter.setPage(0);
        QuestionListFragment.reload(fragment);
    }
}
