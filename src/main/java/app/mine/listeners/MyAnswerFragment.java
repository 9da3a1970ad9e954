/*
 * Shows a pull-to-refresh list filled from QuestionListPresenter.loadQuestionsByClass("my") into a
 * QuestionListAdapter. The presenter keeps the paging state. Each loadData call, whether from
 * first display, load-more or MyAnswerRefreshHandler, issues the same request. onListLoaded hands
 * the page to showAnswers, which replaces or appends items and decides whether load-more stays on.
 */
package app.mine.listeners;

import app.base.BaseFragment;
import app.databinding.PullRecyclerBinding;
import app.listview.EmptyView;
import app.recycler.ListDividerDecoration;
import app.timeline.QuestionListPresenter;
import app.ui.adapter2.QuestionListAdapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.model.QuestionModelList;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import android.databinding.DataBindingUtil;

public class MyAnswerFragment extends BaseFragment
    implements QuestionListPresenter.QuestionListListener, StarRecyclerview.OnLoadMoreListener {
    public PullRecyclerBinding binding;

    public EmptyView stateView;

    public QuestionListPresenter presenter;

    public QuestionListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_my_question, container, false);
        // The recycler, adapter and empty view are set up before the presenter, so they exist when
        // the first result arrives.
        setupRecycler();
        initPresenter();
        return binding.getRoot();
    }

    private void initPresenter() {
        presenter = new QuestionListPresenter(context, this);
        loadData();
    }

    private void setupRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, 1, 1, getResources().getColor(R.color.line_bg)));
        // Load-more stays off until a result shows that more pages remain.
        binding.recyclerView.setLoadMoreEnabled(false);
        binding.recyclerView.setOnLoadMoreListener(this);
        adapter = new QuestionListAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        stateView = new EmptyView(binding.getRoot());
        setupRefresh();
    }

    private void setupRefresh() {
        binding.pullFrame.disableWhenHorizontalMove(true);
        binding.pullFrame.setPtrHandler(new MyAnswerRefreshHandler(this));
    }

    private void updateEmptyState() {
        // A count of 0 or 1 shows the empty view; the list counts as filled only from two items
        // up.
        if (adapter.getItemCount() > 1) {
            stateView.hide();
        } else {
            stateView.showMessageRes(R.drawable.pic_nocontent, R.string.empty_my_question);
        }
    }

    private void showAnswers(QuestionModelList list) {
        // Every result ends the pull-to-refresh spinner, including load-more results and null
        // ones.
        binding.pullFrame.refreshComplete();
        if (list != null) {
            if (list.getNumber() == 1) {
                adapter.replaceItems(list.getContent());
            } else {
                adapter.appendItems(list.getContent());
            }
            // Example: page 2 of 3 keeps load-more on, and page 3 of 3 turns it off; a null list
            // turns it off too.
            binding.recyclerView.setLoadMoreEnabled(list.getNumber() < list.getTotalPage());
        } else {
            binding.recyclerView.setLoadMoreEnabled(false);
        }
        updateEmptyState();
    }

    /**
     * Static entry used by MyAnswerRefreshHandler, which resets the presenter's page first.
     */
    public static void reload(MyAnswerFragment fragment) {
        fragment.loadData();
    }

    private void loadData() {
        presenter.loadQuestionsByClass("my");
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onListLoaded(QuestionModelList list) {
        showAnswers(list);
    }

}
