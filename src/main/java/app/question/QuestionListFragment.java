/*
 * Shows one type of question list, chosen by the type argument, in a pull-to-refresh RecyclerView
 * with paging. onCreate reads the type, onCreateView builds the list and adapter and then starts
 * the first load, and QuestionListPresenter calls back onListLoaded with each page. The same
 * loadQuestions path serves the first load, pull-to-refresh (through QuestionListRefreshHandler,
 * which first sets the presenter page to 0) and load-more. handleQuestions uses the page number to
 * decide whether to replace or append.
 */
package app.question;

import app.databinding.PullRecyclerBinding2;
import app.feed.QuestionListAdapter;
import app.listview.EmptyView;
import app.recycler.ListDividerDecoration;
import app.timeline.QuestionListPresenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.model.QuestionModelList;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import app.base.BaseFragment;

public class QuestionListFragment extends BaseFragment implements QuestionListPresenter.QuestionListListener, StarRecyclerview.OnLoadMoreListener {
    public PullRecyclerBinding2 binding;
    /**
     * Set in onCreate from the "type" argument and null without arguments; it picks the presenter
     * call and is passed to the adapter.
     */
    public String listType;
    public QuestionListAdapter adapter;
    public QuestionListPresenter presenter;
    public EmptyView emptyView;

    public static void reload(QuestionListFragment fragment) {
        fragment.loadQuestions();
    }

    public static QuestionListFragment newInstance(String type) {
        QuestionListFragment fragment = new QuestionListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadQuestions() {
        // The invite type goes through a status query with a fixed 1; every other type, null
        // included, is loaded by class.
        if ("invite".equals(listType)) {
            presenter.loadListByStatus(listType, 1);
        } else {
            presenter.loadQuestionsByClass(listType);
        }
    }

    private void initPresenter() {
        presenter = new QuestionListPresenter(context, this);
        loadQuestions();
    }

    private void setupRefresh() {
        binding.pullLayout.setPullToRefresh(true);
        binding.pullLayout.setPtrHandler(new QuestionListRefreshHandler(this));
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, 1, 1, getResources().getColor(R.color.list_divider)));
        binding.recyclerView.setLoadMoreEnabled(false);
        binding.recyclerView.setOnLoadMoreListener(this);
        adapter = new QuestionListAdapter(context, listType);
        binding.recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(binding.getRoot());
        setupRefresh();
    }

    private void updateEmptyState() {
        if (adapter.getItemCount() > 0) {
            emptyView.hide();
        } else {
            emptyView.showMessageRes(R.drawable.ic_nothing_tips, R.string.question_list_empty_tips);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            listType = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_question_list, container, false);
        // The list and adapter are set up before the presenter starts loading, so the adapter
        // exists before any result can arrive.
        setupList();
        initPresenter();
        return binding.getRoot();
    }

    @Override
    public void onListLoaded(QuestionModelList result) {
        handleQuestions(result);
    }

    private void handleQuestions(QuestionModelList result) {
        // The refresh indicator is ended for every result, including null.
        binding.pullLayout.refreshComplete();
        if (result != null) {
            // Page 1 replaces the list and any later page appends. Load-more stays on while pages
            // remain: page 2 of 3 enables it and page 3 of 3 turns it off; a null result also
            // turns it off.
            if (result.getNumber() == 1) {
                adapter.setQuestions(result.getContent());
            } else {
                adapter.addQuestions(result.getContent());
            }
            binding.recyclerView.setLoadMoreEnabled(result.getNumber() < result.getTotalPage());
        } else {
            binding.recyclerView.setLoadMoreEnabled(false);
        }
        // Runs after every result, so an empty list shows the tip and a non-empty one hides it.
        updateEmptyState();
    }

    @Override
    public void onLoadMore() {
        loadQuestions();
    }
}
