/*
 * On pull-down, reloads the lesson banners, resets lesson paging to 0 and reloads lessons with the
 * current sort; the lesson reply ends the refresh.
 */
package app.tabs;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新回调
 */
public class LessonRefreshHandler extends in.srain.cube.views.ptr.PtrDefaultHandler {
    public final LessonFragment fragment;

    public LessonRefreshHandler(LessonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.bannerPresenter.loadBanners("LESSON");
        fragment.lessonListPresenter.setPage(0);
        LessonFragment.reloadData(fragment);
    }
}
