/*
 * Shows one question and its answers in a pull-to-refresh list, for the questionId passed in the
 * launching intent. QuestionDetailPresenter loads the question first; onDetailLoaded hands it to
 * AnswerListAdapter, resets the page to 0 and asks for answers. onCommentsLoaded replaces or
 * appends answers by page number. Load-more stays off until a page reports that more remain, and a
 * RESULT_OK returned under REQUEST_REPLY triggers a full refresh.
 */
package com.vellano.vellano.ui.question;

import app.net.DensityUtils;

import app.recycler.ListDividerDecoration;

import app.databinding.PullRecyclerTitleBinding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.question.model.AnswersBeanList;
import com.vellano.vellano.ui.question.model.QuestionDetailBean;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import android.support.annotation.Nullable;

import app.question.QuestionDetailRefreshHandler;
import app.question.QuestionDetailClickListener;

import app.feed.AnswerListAdapter;

import app.timeline.QuestionDetailPresenter;

import app.share.ShareWindow;

import app.core.LoginGuard;

import android.databinding.DataBindingUtil;

/**
 * 问题详情
 */

public class QuestionDetailActivity extends BaseActivity implements QuestionDetailPresenter.QuestionDetailListener, StarRecyclerview.OnLoadMoreListener, AnswerListAdapter.OnAnswerActionListener {

    public PullRecyclerTitleBinding binding;

    /**
     * Read from the intent once in onCreate; when null no detail request is made, so refreshes
     * load nothing.
     */
    public String questionId;

    public ShareWindow detailLoader;

    public AnswerListAdapter answerAdapter;

    /**
     * A RESULT_OK under this code makes onActivityResult refresh the whole screen.
     */
    public static final int REQUEST_REPLY = 1001;

    public QuestionDetailPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_detail);

        questionId = getIntent().getStringExtra("questionId");

        Drawable drawable = getResources().getDrawable(R.drawable.share);
        addImageAction(drawable, new QuestionDetailClickListener(this));

        // initRecycler must come before initPresenter, because the first detail request ends in
        // answerAdapter and refreshLayout, which initRecycler sets up.
        initRecycler();
        initPresenter();
    }

    // Accessors for helper classes outside this activity
    public static void callLoadMoreAnswers(QuestionDetailActivity activity) {
        activity.loadMoreAnswers();
    }

    public static void callRequestQuestionDetail(QuestionDetailActivity activity) {
        activity.requestQuestionDetail();
    }

    private void initPresenter() {
        presenter = new QuestionDetailPresenter(context, this);

        requestQuestionDetail();
    }

    private void requestQuestionDetail() {
        if (questionId != null) {
            presenter.loadDetail(questionId);
        }
    }

    private void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, (int) DensityUtils.dpToPx(context, 1.0F), getResources().getColor(R.color.text_un_click_white)));
        // Stays off until handleAnswers learns there is a further page.
        binding.recyclerView.setLoadMoreEnabled(false);
        binding.recyclerView.setOnLoadMoreListener(this);

        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setFocusable(false);

        answerAdapter = new AnswerListAdapter(context);
        answerAdapter.setListener(this);
        binding.recyclerView.setAdapter(answerAdapter);

        initRefresh();
    }

    private void initRefresh() {
        binding.refreshLayout.setPullToRefresh(true);
        binding.refreshLayout.setPtrHandler(new QuestionDetailRefreshHandler(this));
    }

    private void finishLoadMore() {
        binding.recyclerView.getAdapter().setLoadingVisible(false);
    }

    @Override
    public void onDetailLoaded(QuestionDetailBean data) {
        binding.refreshLayout.refreshComplete();

        // Paging restarts on every detail load: load-more goes off, the page resets to 0 and the
        // first answer page is requested; a null detail leaves the old answers with load-more off.
        binding.recyclerView.setLoadMoreEnabled(false);
        if (data != null) {
            answerAdapter.setQuestion(data);
            presenter.setPage(0);
            presenter.loadCommentsByType(questionId, 1);
        }
    }

    @Override
    public void onLoadMore() {
        // The presenter's own page counter decides which page comes next; the same call with type
        // 1 serves the first load and later pages.
        presenter.loadCommentsByType(questionId, 1);
    }

    @Override
    public void onCommentsLoaded(AnswersBeanList result) {
        handleAnswers(result);
    }

    private void handleAnswers(AnswersBeanList result) {
        if (result != null) {
            // Page number 1 replaces the list and any other appends; load-more stays on while
            // number is below totalPage, e.g. page 2 of 3 enables it and page 3 of 3 turns it off.
            if (result.getNumber() == 1) {
                //第一页
                answerAdapter.setAnswers(result.getContent());
            } else {
                answerAdapter.addAnswers(result.getContent());
            }

            binding.recyclerView.setLoadMoreEnabled(result.getNumber() < result.getTotalPage());

        } else {
            binding.recyclerView.setLoadMoreEnabled(false);
        }

        finishLoadMore(); //加载更多包括数据为空的情况
    }

    @Override
    public void onAnswerAction(String answerId) {
        // Resets to page 0 before requesting, so the answers ordered around answerId come back as
        // a fresh first page.
        presenter.setPage(0);
        presenter.loadCommentsOrdered(questionId, 1, answerId);
    }

    private void scrollToTop() {
        binding.recyclerView.scrollToPosition(0);
    }

    private void loadMoreAnswers() {
        // Without login nothing happens; after login the ShareWindow is built once and shown only
        // for a non-empty questionId, with share text answer and that id.
        if (!LoginGuard.checkLogin()) return;

        if (detailLoader == null) {
            detailLoader = new ShareWindow(this);
        }
        if (!TextUtils.isEmpty(questionId)) {
            detailLoader.setShareText("answer", questionId);
            detailLoader.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so only a RESULT_OK reply refreshes the screen.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_REPLY) {
            binding.refreshLayout.autoRefresh();
        }
    }
}
