/*
 * Shows the lesson tab as a paged list with banners at its head, pull-to-refresh and load-more.
 * onCreateView sets up the list and adapter, then creates the presenters and starts the banner and
 * first lesson loads. Each page reply goes through showLessons, which replaces or appends items
 * and decides whether load-more stays on; a sort change from the adapter resets paging and
 * reloads.
 */
package app.tabs;

import app.databinding.PullListBinding2;

import app.core.AnalyticsTracker;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lesson.LessonHomeAdapter;
import lesson2.LessonListPresenter;
import lesson2.LessonBannerPresenter;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.lesson.model.BannerBean;
import com.vellano.vellano.ui.lesson.model.LessonBeanList;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import java.util.List;

import app.recycler.ListDividerDecoration;

public class LessonFragment extends TrackedFragment implements StarRecyclerview.OnLoadMoreListener
        , LessonListPresenter.LessonListListener, LessonBannerPresenter.BannerListener, LessonHomeAdapter.StateListener {
    public static final String TAG = "LessonFragment";

    public PullListBinding2 binding;
    public LessonHomeAdapter lessonAdapter;
    public LessonListPresenter lessonListPresenter;
    public LessonBannerPresenter bannerPresenter;

    /**
     * Chooses the loader: true uses the by-type request, false the next-page request.
     */
    public boolean sortDescending = false;

    /**
     * Static entry the refresh handler uses to trigger a load.
     */
    public static void reloadData(LessonFragment fragment) {
        fragment.loadLessons();
    }

    // 显示课程列表
    private void showLessons(LessonBeanList lessons) {
        binding.pullLayout.refreshComplete();
        if (lessons != null) {
            // Page number 1 replaces the list and any other page appends; a null reply changes no
            // items.
            if (lessons.getNumber() == 1) {
                lessonAdapter.setLessons(lessons.getContent());
            } else {
                lessonAdapter.addLessons(lessons.getContent());
            }
            // E.g. page 2 of 5 keeps load-more on, page 5 of 5 turns it off.
            if (lessons.getNumber() < lessons.getTotalPage()) {//还没有加载完
                binding.recyclerView.setLoadMoreEnabled(true);
            } else {
                binding.recyclerView.setLoadMoreEnabled(false);
            }
        } else {
            binding.recyclerView.setLoadMoreEnabled(false);
        }
        stopLoading();
    }

    // 加载课程列表
    private void loadLessons() {
        if (sortDescending) {
            lessonListPresenter.loadLessonsByType();
        } else {
            lessonListPresenter.loadNextLessons();
        }
    }

    // 初始化 Presenter，并第一次加载数据
    private void initPresenters() {
        lessonListPresenter = new LessonListPresenter(context, this);
        bannerPresenter = new LessonBannerPresenter(context, this);
        bannerPresenter.loadBanners("LESSON");
        loadLessons();
    }

    private void initRefresh() {
        // A mostly horizontal drag does not start a refresh.
        binding.pullLayout.disableWhenHorizontalMove(true);
        binding.pullLayout.setPtrHandler(new LessonRefreshHandler(this));
    }

    private void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context
                , LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.grey)));
        // Load-more starts off and is enabled only by a reply that has more pages.
        binding.recyclerView.setLoadMoreEnabled(false);
        binding.recyclerView.setOnLoadMoreListener(this);
        lessonAdapter = new LessonHomeAdapter(context);
        lessonAdapter.setListener(this);
        binding.recyclerView.setAdapter(lessonAdapter);
        initRefresh();
    }

    // 停止下拉、加载更多
    private void stopLoading() {
        binding.pullLayout.refreshComplete();
    }

    @Override
    public void onLessonsLoaded(LessonBeanList lessons) {
        showLessons(lessons);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_lesson, container, false);

        // initList creates the adapter that the banner and lesson replies write into, so it has to
        // run before initPresenters starts those loads.
        initList();
        initPresenters();

        AnalyticsTracker.getInstance(context).trackPage(context, LessonFragment.class.getName(), true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AnalyticsTracker.getInstance(context).trackPage(context, LessonFragment.class.getName(), false);
    }

    @Override
    public void onLoadMore() {
        // Follows the current sort flag, so later pages come from the same request type as the
        // first.
        loadLessons();
    }

    @Override
    public void onStateChanged(boolean desc) {
        Log.i(TAG, "onSortClick: " + desc);
        sortDescending = desc;
        // Paging is reset before the load, so the re-sorted list starts over instead of appending
        // to the old order.
        lessonListPresenter.setPage(0);     // 要复位，加载第一页
        loadLessons();
    }

    @Override
    public void onBannersLoaded(List<BannerBean> banners) {
        if (banners != null) {
            // A null banner reply leaves the current banners as they are.
            lessonAdapter.setBanners(banners);
        }
    }

    @Override
    public void onMyLessonsLoaded(LessonBeanList lessons) {

    }
}
