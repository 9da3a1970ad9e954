/*
 * Shows hot questions for a chosen topic, with pull-to-refresh, load-more and a topic picker
 * inside the adapter. Every load goes through loadHotList, which asks the presenter for "hot"
 * questions of the current topicId. Paging lives in the presenter, so refreshes and topic changes
 * call setPage(0) first, while load-more simply loads again. Results come back through
 * onListLoaded, which ends the pull animation and replaces or appends rows.
 */
package app.question;

import com.vellano.vellano.R;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.PullRecyclerBinding3;
import app.feed.QuestionTopicAdapter;
import app.feed.TopicSelectAdapter;
import app.listview.EmptyView;
import app.net.DensityUtils;
import app.recycler.ListDividerDecoration;
import app.timeline.QuestionListPresenter;

import com.vellano.vellano.ui.question.model.QuestionModelList;
import com.vellano.vellano.ui.question.model.TopicBean;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public class HotQuestionFragment extends BaseListFragment implements QuestionListPresenter.QuestionListListener,
        StarRecyclerview.OnLoadMoreListener, TopicSelectAdapter.OnTopicSelectedListener {
    public QuestionTopicAdapter adapter;
    public QuestionListPresenter presenter;
    public EmptyView emptyView;
    public PullRecyclerBinding3 binding;
    /**
     * Starts as "0" and is replaced by the id of each selected topic.
     */
    public String topicId = "0";

    public HotQuestionFragment() {
    }

    /**
     * Lets HotRefreshHandler start a load through the private loadHotList.
     */
    public static void reload(HotQuestionFragment fragment) {
        fragment.loadHotList();
    }

    private void renderList(QuestionModelList page) {
        // Ends the pull animation first, so it closes even when the page is null.
        binding.pullLayout.refreshComplete();
        if (page != null) {
            if (page.getNumber() == 1)
                adapter.setQuestions(page.getContent());
            else
                adapter.addQuestions(page.getContent());
            // Load-more needs a page number below totalPage and a non-empty page. For example,
            // page 2 of 5 with zero items turns it off.
            binding.recyclerView.setLoadMoreEnabled(page.getNumber() < page.getTotalPage());
            if (page.getContent() == null || page.getContent().size() == 0)
                binding.recyclerView.setLoadMoreEnabled(false);
        } else
            binding.recyclerView.setLoadMoreEnabled(false);
        updateEmptyState();
    }

    private void loadHotList() {
        presenter.loadAnswersByTopic("hot", topicId);
    }

    private void initPresenter() {
        presenter = new QuestionListPresenter(context, this);
        loadHotList();
    }

    private void initPtr() {
        binding.pullLayout.setPullToRefresh(true);
        binding.pullLayout.setPtrHandler(new HotRefreshHandler(this));
    }

    /**
     * Ends with initPtr, which sets up the pull layout from the same binding.
     */
    private void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context,
                1,
                (int) DensityUtils.dpToPx(context, 4.0F),
                getResources().getColor(2131099789)));
        binding.recyclerView.setLoadMoreEnabled(false);
        binding.recyclerView.setOnLoadMoreListener(this);
        adapter = new QuestionTopicAdapter(context);
        adapter.setTopicListener(this);
        binding.recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(binding.getRoot());
        initPtr();
    }

    private void updateEmptyState() {
        if (adapter.getItemCount() > 0)
            emptyView.hide();
        else
            emptyView.showMessageRes(2131231043, 2131755344);
    }

    @Override
    public void onLoadMore() {
        loadHotList();
    }

    @Override
    public void refreshList() {
        // Only scrolls back to the top; it does not reload.
        if (adapter.getItemCount() > 0)
            binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_answer_hot, container, false);
        initRecycler();
        initPresenter();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null)
            adapter.refreshIfLoggedIn();
    }

    @Override
    public void onTopicSelected(TopicBean topic, int position) {
        topicId = topic.getId();
        presenter.setPage(0);
        loadHotList();
    }

    @Override
    public void onListLoaded(QuestionModelList page) {
        renderList(page);
    }
}
