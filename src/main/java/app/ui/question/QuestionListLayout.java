/*
 * A paged list page for the question log. It inflates a refreshable RecyclerView, asks
 * QuestionLogPresenter for pages and fills QuestionListAdapter from the onQuestionLog callback.
 * Pull-to-refresh, refreshView and onDatasetChanged all restart at page index 0, while scrolling
 * to the end requests the next page.
 */
package app.ui.question;

import app.recycler.ListDividerDecoration;

import app.core.UserSession;
import app.databinding.RefreshListBinding3;
import app.ui.chat.QuestionLogPresenter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.answer.model.QuestionLogBean;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import question.QuestionListAdapter;

public class QuestionListLayout implements QuestionPage,
        QuestionLogPresenter.QuestionLogCallback,
        StarRecyclerview.OnLoadMoreListener {
    public static final String TAG = "QuestionListLayout";
    public Context context;
    public RefreshListBinding3 binding;
    public QuestionLogPresenter presenter;

    public QuestionListAdapter adapter;

    public QuestionListLayout(Context context) {
        this.context = context;
        presenter = new QuestionLogPresenter(this.context, this);
    }

    /**
     * Static entry point that QuestionListRefreshHandler uses to restart loading from the first
     * page.
     */
    public static void reload(QuestionListLayout view) {
        view.loadFirstPage();
    }

    private void setupRecycler() {
        adapter = new QuestionListAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, LinearLayout.VERTICAL,
                1, context.getResources().getColor(R.color.bg_normal)));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnLoadMoreListener(this);

        binding.refreshLayout.setPullToRefresh(true);

        binding.refreshLayout.setPtrHandler(new QuestionListRefreshHandler(this));
    }

    @Override
    public String getTitle() {
        return UserSession.getInstance().isBuddhistUser() ? "回答记录" : "我的提问";
    }

    @Override
    public void createView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_question_list, parent, false);
        parent.addView(binding.getRoot());
        // Must come after the inflate above, since setupRecycler configures views reached through
        // binding.
        setupRecycler();
    }

    @Override
    public void refreshView() {
        loadFirstPage();
    }

    @Override
    public void onDatasetChanged() {
        Log.d(TAG, "notifyDatasetChanged: ");
        loadFirstPage();
    }

    private void loadFirstPage() {
        // The index is reset before loadNextPage so that a reload starts over instead of
        // continuing from the index left by earlier pages.
        presenter.setPageIndex(0);
        presenter.loadNextPage();
    }


    //QuestionLogCallback

    @Override
    public void onQuestionLog(QuestionLogBean bean) {
        // The pull-to-refresh indicator is stopped on every callback, including a null bean, which
        // leaves the list unchanged.
        binding.refreshLayout.refreshComplete();
        if (bean != null) {
            // For example, with totalPage 3, number 2 leaves load-more on and number 3 turns it
            // off. A number above 1 appends to the list; 1 or less replaces it, as a fresh first
            // page does.
            final boolean hasMoreData = bean.getTotalPage() > bean.getNumber();
            boolean nextPage = bean.getNumber() > 1;
            binding.recyclerView.setLoadMoreEnabled(hasMoreData);
            if (nextPage) {
                adapter.appendQuestions(bean.getContent());
            } else {
                adapter.setQuestions(bean.getContent());
            }
        }
    }

    @Override
    public void onLoadMore() {
        presenter.loadNextPage();
    }
}
