/*
 * Pull-to-refresh callback for MyQuestionFragment. It puts the presenter's page back to 0, then
 * runs the fragment's normal load call.
 */
package app.mine.listeners;

import in.srain.cube.views.ptr.PtrFrameLayout;

import refresh.RefreshHandler;

public class MyQuestionRefreshHandler extends RefreshHandler {
    public final MyQuestionFragment fragment;

    public MyQuestionRefreshHandler(MyQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.presenter.setPage(0);
        MyQuestionFragment.reload(fragment);
    }

}
