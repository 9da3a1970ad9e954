package com.vellano.vellano.ui.question;

import app.databinding.RecyclerListBinding3;
import app.feed.QuestionAdapter2;
import app.question.AnswerWaitClickListener;
import app.question.AnswerWaitRefreshHandler;
import app.timeline.QuestionListPresenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.question.model.QuestionModelList;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import android.databinding.DataBindingUtil;

/**
 * 等我回答: the questions the user is invited to answer, paged, with pull to refresh. The title
 * action opens the answer drafts.
 */
public class AnswerWaitActivity extends BaseActivity implements QuestionListPresenter.QuestionListListener,
        StarRecyclerview.OnLoadMoreListener {

    public RecyclerListBinding3 binding;
    public QuestionListPresenter invitePresenter;
    public QuestionAdapter2 adapter;

    // Accessor for helper classes outside this activity
    public static void reloadList(AnswerWaitActivity activity) {
        activity.loadList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (RecyclerListBinding3) DataBindingUtil.setContentView(this, R.layout.activity_answer_wait);
        showStateView();
        addTextAction("草稿箱", new AnswerWaitClickListener(this));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Load-more stays off until a page reports more pages.
        binding.recyclerView.setLoadMoreEnabled(false);
        binding.recyclerView.setOnLoadMoreListener(this);
        adapter = new QuestionAdapter2(context);
        binding.recyclerView.setAdapter(adapter);

        binding.pullLayout.setPullToRefresh(true);
        binding.pullLayout.setPtrHandler(new AnswerWaitRefreshHandler(this));

        invitePresenter = new QuestionListPresenter(context, this);
        loadList();
    }

    /**
     * Loads the next page of open invitations (status 1).
     */
    private void loadList() {
        invitePresenter.loadListByStatus(QuestionListPresenter.CLASS_INVITE, 1);
    }

    @Override
    public void onLoadMore() {
        loadList();
    }

    @Override
    public void onListLoaded(QuestionModelList list) {
        binding.pullLayout.refreshComplete();
        if (list != null) {
            // Page 1 replaces the list; later pages append to it.
            if (list.getNumber() == 1) {
                adapter.setQuestions(list.getContent());
            } else {
                adapter.addQuestions(list.getContent());
            }
            binding.recyclerView.setLoadMoreEnabled(list.getNumber() < list.getTotalPage());
        } else {
            binding.recyclerView.setLoadMoreEnabled(false);
        }
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An answer sent from the drafts may have closed an invitation, so the list starts over.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            invitePresenter.setPage(0);
            loadList();
        }
    }
}
