/*
 * Pull-to-refresh handler for LessonListFragment: when a pull starts it resets the fragment's
 * presenter page to 0, then reloads the lessons through the fragment.
 */
package app.content;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新
 */
public class LessonPtrHandler extends in.srain.cube.views.ptr.PtrDefaultHandler {

    public final LessonListFragment fragment;

    public LessonPtrHandler(LessonListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.presenter.setPage(0);
        LessonListFragment.reload(fragment);
    }
}
