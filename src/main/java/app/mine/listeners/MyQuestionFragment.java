/*
 * Shows a pull-to-refresh list filled from QuestionListPresenter.loadAnswersByClass("my") into an
 * AnswerAdapter. Paging state lives in the presenter. First display, load-more and
 * MyQuestionRefreshHandler all call loadData, which issues the same request. onListLoaded passes
 * the page to showQuestions, which replaces or appends items and sets load-more.
 */
package app.mine.listeners;

import app.base.BaseFragment;
import app.databinding.RefreshPageBinding;
import app.listview.EmptyView;
import app.recycler.ListDividerDecoration;
import app.timeline.QuestionListPresenter;
import app.ui.adapter2.AnswerAdapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.model.QuestionModelList;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import android.databinding.DataBindingUtil;

public class MyQuestionFragment extends BaseFragment
    implements QuestionListPresenter.QuestionListListener, StarRecyclerview.OnLoadMoreListener {
    public RefreshPageBinding binding;

    public EmptyView stateView;

    public AnswerAdapter adapter;

    public QuestionListPresenter presenter;

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_my_answer, container, false);
        // setupRecycler runs first, so the adapter, empty view and refresh handler exist before
        // initPresenter starts the first load.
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
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, 1, 1,
            getResources().getColor(R.color.line_bg)));
        // Load-more starts off and is turned on only by a result that has pages left.
        binding.recyclerView.setLoadMoreEnabled(false);
        binding.recyclerView.setOnLoadMoreListener(this);
        adapter = new AnswerAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        stateView = new EmptyView(binding.getRoot());
        setupRefresh();
    }

    private void setupRefresh() {
        binding.refreshLayout.disableWhenHorizontalMove(true);
        binding.refreshLayout.setPtrHandler(new MyQuestionRefreshHandler(this));
    }

    private void updateEmptyState() {
        // The empty view shows for 0 or 1 items; two or more hide it.
        if (adapter.getItemCount() > 1) {
            stateView.hide();
        } else {
            stateView.showMessageRes(R.drawable.pic_nocontent, R.string.empty_my_question);
        }
    }

    private void showQuestions(QuestionModelList list) {
        // Ends the refresh spinner for every result, whether it came from pull-to-refresh,
        // load-more or a null response.
        binding.refreshLayout.refreshComplete();
        if (list != null) {
            if (list.getNumber() == 1) {
                adapter.replaceItems(list.getContent());
            } else {
                adapter.appendItems(list.getContent());
            }
            // Example: page 1 of 4 leaves load-more on, page 4 of 4 switches it off, and a null
            // list also switches it off.
            binding.recyclerView.setLoadMoreEnabled(list.getNumber() < list.getTotalPage());
        } else {
            binding.recyclerView.setLoadMoreEnabled(false);
        }
        updateEmptyState();
    }

    /**
     * Static entry used by MyQuestionRefreshHandler after it resets the presenter's page.
     */
    public static void reload(MyQuestionFragment fragment) {
        fragment.loadData();
    }

    private void loadData() {
        presenter.loadAnswersByClass("my");
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onListLoaded(QuestionModelList list) {
        showQuestions(list);
    }

}
