/*
 * Pull-to-refresh callback for MyAnswerFragment. It sets the presenter's page back to 0, then runs
 * the same load the fragment uses for load-more.
 */
package app.mine.listeners;

import in.srain.cube.views.ptr.PtrFrameLayout;

import refresh.RefreshHandler;

public class MyAnswerRefreshHandler extends RefreshHandler {
    public final MyAnswerFragment fragment;

    public MyAnswerRefreshHandler(MyAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.presenter.setPage(0);
        MyAnswerFragment.reload(fragment);
    }

}
