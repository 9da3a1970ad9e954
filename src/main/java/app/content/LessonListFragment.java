/*
 * Lists the lessons of the user whose id comes in the user_id argument, with pull-to-refresh and
 * load-more. onCreateView sets up the RecyclerView, adapter, empty-state view and refresh handler,
 * then creates the presenter and requests lessons; results arrive in onMyLessonsLoaded and are
 * rendered by showLessons. Load-more and the LessonPtrHandler both come back through loadLessons.
 */
package app.content;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.PullRefreshListBinding;
import app.listview.EmptyView;
import app.recycler.ListDividerDecoration;
import app.ui.adapter.LessonAdapter;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.lesson.model.LessonBeanList;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import lesson2.LessonListPresenter;

/**
 * 他的课程列表
 */
public class LessonListFragment extends AppBarOffsetFragment implements
        StarRecyclerview.OnLoadMoreListener,
        LessonListPresenter.LessonListListener {

    public PullRefreshListBinding binding;
    public LessonListPresenter presenter;

    public LessonAdapter adapter;

    public String userId;
    public EmptyView stateView;

    /**
     * 重新加载列表
     */
    public static void reload(LessonListFragment fragment) {
        fragment.loadLessons();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PullRefreshListBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_user_lesson, container, false);

        // initViews runs before initData so the adapter and empty-state view exist before the
        // first load is started.
        initViews();
        initData();

        return binding.getRoot();
    }

    @Override
    public void onLessonsLoaded(LessonBeanList lessons) {

    }

    @Override
    public void onMyLessonsLoaded(LessonBeanList lessons) {
        showLessons(lessons);
    }

    @Override
    public void onLoadMore() {
        loadLessons();
    }

    /**
     * 更新列表
     */
    private void showLessons(LessonBeanList lessons) {
        // Refresh is ended first so the pull header closes even when the result is null.
        binding.refreshLayout.refreshComplete();

        if (lessons != null) {
            // Page number 1 replaces the list and any other number appends. Load-more stays on
            // while number is below totalPage: number 2 of 3 keeps it on, number 3 of 3 turns it
            // off; a null result turns it off.
            if (lessons.getNumber() == 1) {
                adapter.setLessons(lessons.getContent());
            } else {
                adapter.addLessons(lessons.getContent());
            }

            boolean hasNext = lessons.getNumber() < lessons.getTotalPage();
            binding.recyclerView.setLoadMoreEnabled(hasNext);
        } else {
            binding.recyclerView.setLoadMoreEnabled(false);
        }

        updateStateView();
    }

    /**
     * 获取课程列表
     */
    private void loadLessons() {
        // Nothing is requested while userId is null or empty, so the list then stays as it is.
        if (!TextUtils.isEmpty(userId)) {
            presenter.loadMyLessons(userId);
        }
    }

    /**
     * 获取数据
     */
    private void initData() {
        if (getArguments() != null) {
            userId = getArguments().getString("user_id");
        }
        presenter = new LessonListPresenter(context, this);
        loadLessons();
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefresh() {
        binding.refreshLayout.setPullToRefresh(true);
        binding.refreshLayout.setPtrHandler(new LessonPtrHandler(this));
    }

    /**
     * 初始化列表
     */
    private void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        int pad = 1;
        binding.recyclerView.addItemDecoration(
                new ListDividerDecoration(context, pad, pad,
                        getResources().getColor(R.color.divider)));

        // Load-more starts off and is enabled only by showLessons once a page says more follow.
        binding.recyclerView.setLoadMoreEnabled(false);

        binding.recyclerView.setOnLoadMoreListener(this);
        adapter = new LessonAdapter(context);
        binding.recyclerView.setAdapter(adapter);

        stateView = new EmptyView(binding.getRoot());
        initRefresh();
    }

    /**
     * 更新异常状态控件状态
     */
    private void updateStateView() {
        if (adapter.getItemCount() > 0) {
            stateView.hide();
        } else {
            stateView.showMessageRes(R.mipmap.no_reply_question, R.string.no_question_text);
        }
    }
}
