/*
 * Lists the questions the logged-in user follows, with load-more but no pull-to-refresh.
 * onCreateView builds the recycler first and then the presenter, which starts the first load. Each
 * load asks the presenter for the "follow" class and is skipped entirely while logged out. Results
 * come back through onListLoaded, where page 1 replaces the list and later pages append.
 */
package app.question;

import com.vellano.vellano.R;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.UserSession;
import app.databinding.StarListBinding;
import app.feed.QuestionAdapter;
import app.listview.EmptyView;
import app.net.DensityUtils;
import app.recycler.ListDividerDecoration;
import app.timeline.QuestionListPresenter;

import com.vellano.vellano.ui.question.model.QuestionModelList;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public class FollowQuestionFragment extends BaseListFragment implements QuestionListPresenter
        .QuestionListListener, StarRecyclerview.OnLoadMoreListener {
    public QuestionAdapter adapter;
    public QuestionListPresenter presenter;
    public EmptyView emptyView;
    public StarListBinding binding;

    public FollowQuestionFragment() {
    }

    /**
     * Load-more stays on while the page number is below totalPage, and a null page turns it off.
     * The empty view is updated after every result.
     */
    private void renderList(QuestionModelList page) {
        if (page != null) {
            if (page.getNumber() == 1)
                adapter.replaceQuestions(page.getContent());
            else
                adapter.appendQuestions(page.getContent());
            binding.recyclerView.setLoadMoreEnabled(page.getNumber() < page.getTotalPage());
        } else
            binding.recyclerView.setLoadMoreEnabled(false);
        updateEmptyState();
    }

    private void loadFollowing() {
        // While logged out, no request is made and no callback follows, so neither renderList nor
        // the empty-state update runs.
        if (UserSession.getInstance().isLoggedIn()) {
            presenter.loadQuestionsByClass("follow");
        }
    }

    /**
     * Runs after initRecycler, so the adapter, binding and empty view exist by the time the first
     * result is rendered.
     */
    private void initPresenter() {
        presenter = new QuestionListPresenter(context, this);
        loadFollowing();
    }

    private void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // One divider of 4dp between items.
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context,
                1, (int) DensityUtils.dpToPx(context, 4.0F), getResources().getColor(2131099789)));
        binding.recyclerView.setOnLoadMoreListener(this);
        binding.recyclerView.setLoadMoreEnabled(false);
        adapter = new QuestionAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(binding.getRoot());
    }

    private void updateEmptyState() {
        if (adapter.getItemCount() > 0)
            emptyView.hide();
        else {
            emptyView.showMessageRes(2131231043, 2131755348);
        }
    }

    @Override
    public void onLoadMore() {
        loadFollowing();
    }

    @Override
    public void reset() {
        if (presenter != null) {
            presenter.setPage(0);
            loadFollowing();
        }
    }

    @Override
    public void refreshList() {
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_answer_follow, container, false);
        initRecycler();
        initPresenter();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null)
            adapter.refreshHeader();
    }

    @Override
    public void onListLoaded(QuestionModelList page) {
        renderList(page);
    }
}
