package com.vellano.vellano.ui.question;

import app.databinding.RecyclerBinding2;
import app.feed.AnswerAdapter;
import app.question.AnswerDraftsRefreshHandler;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

import draft.DraftStore;

import android.databinding.DataBindingUtil;

/**
 * 草稿箱: the answer drafts kept on this device. A draft opens the answer screen again; a sent
 * answer removes its draft, and the opener is told that the drafts changed.
 */
public class AnswerDraftsActivity extends BaseActivity {

    public RecyclerBinding2 binding;
    public AnswerAdapter adapter;
    public DraftStore draftStore;

    // Accessor for helper classes outside this activity
    public static void refreshDrafts(AnswerDraftsActivity activity) {
        activity.loadDrafts();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (RecyclerBinding2) DataBindingUtil.setContentView(this, R.layout.activity_answer_drafts);
        showStateView();
        draftStore = new DraftStore();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setLoadMoreEnabled(false);
        adapter = new AnswerAdapter(context);
        binding.recyclerView.setAdapter(adapter);

        binding.pullFrame.setPullToRefresh(true);
        binding.pullFrame.setPtrHandler(new AnswerDraftsRefreshHandler(this));

        loadDrafts();
    }

    private void loadDrafts() {
        adapter.setAnswers(draftStore.getDrafts());
        binding.pullFrame.refreshComplete();
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 comes from a draft row; a sent answer has removed its draft.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            loadDrafts();
            setResult(RESULT_OK);
        }
    }
}
