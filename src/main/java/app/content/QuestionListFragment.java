/*
 * Lists the answered questions of the user from the user_id argument, with pull-to-refresh and
 * load-more. onCreateView prepares the list, adapter, empty-state view and QuestionPtrHandler,
 * then builds the presenter and asks for the user's answers; results come to onListLoaded and are
 * drawn by showQuestions. Load-more and pull-to-refresh both go through loadQuestions.
 */
package app.content;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.PullRecyclerBinding4;
import app.listview.EmptyView;
import app.recycler.ListDividerDecoration;
import app.timeline.QuestionListPresenter;
import app.ui.adapter.AnswerAdapter;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.model.QuestionModelList;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

/**
 * 提问列表fragment
 */
public class QuestionListFragment extends AppBarOffsetFragment implements
        QuestionListPresenter.QuestionListListener,
        StarRecyclerview.OnLoadMoreListener {

    public PullRecyclerBinding4 binding;
    public QuestionListPresenter presenter;

    public AnswerAdapter adapter;

    public EmptyView stateView;
    public String userId;

    /**
     * 重新加载列表
     */
    public static void reload(QuestionListFragment fragment) {
        fragment.loadQuestions();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PullRecyclerBinding4) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_user_answer, container, false);
        // Views are set up before initData so that the adapter and empty-state view exist when the
        // first request is made.
        initViews();
        initData();
        return binding.getRoot();
    }

    @Override
    public void onListLoaded(QuestionModelList questions) {
        showQuestions(questions);
    }

    @Override
    public void onLoadMore() {
        loadQuestions();
    }

    /**
     * 更新列表
     */
    private void showQuestions(QuestionModelList questions) {
        // Refresh is ended before anything else, so the pull header closes even for a null result.
        binding.refreshLayout.refreshComplete();

        if (questions != null) {
            // Page number 1 replaces the answers and other numbers append. Load-more is on while
            // number is below totalPage, e.g. page 1 of 2 keeps it on and page 2 of 2 turns it
            // off; a null result disables it.
            if (questions.getNumber() == 1) {
                adapter.setAnswers(questions.getContent());
            } else {
                adapter.addAnswers(questions.getContent());
            }

            boolean hasNext = questions.getNumber() < questions.getTotalPage();
            binding.recyclerView.setLoadMoreEnabled(hasNext);
        } else {
            binding.recyclerView.setLoadMoreEnabled(false);
        }

        updateStateView();
    }

    /**
     * 加载提问列表
     */
    private void loadQuestions() {
        // Unlike the lesson list there is no empty-id check; userId is passed as is, null
        // included.
        presenter.loadUserAnswers(userId);
    }

    /**
     * 获取数据
     */
    private void initData() {
        if (getArguments() != null) {
            userId = getArguments().getString("user_id");
        }
        presenter = new QuestionListPresenter(context, this);
        loadQuestions();
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefresh() {
        binding.refreshLayout.setPullToRefresh(true);
        binding.refreshLayout.setPtrHandler(new QuestionPtrHandler(this));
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

        binding.recyclerView.setLoadMoreEnabled(false);

        binding.recyclerView.setOnLoadMoreListener(this);
        adapter = new AnswerAdapter(context);
        binding.recyclerView.setAdapter(adapter);

        stateView = new EmptyView(binding.getRoot());
        initRefresh();
    }

    /**
     * 更新异常状态控件状态
     */
    private void updateStateView() {
        // Shows the empty message whenever the adapter holds no items after a result.
        if (adapter.getItemCount() > 0) {
            stateView.hide();
        } else {
            stateView.showMessageRes(R.mipmap.no_reply_question, R.string.no_question_text);
        }
    }
}
