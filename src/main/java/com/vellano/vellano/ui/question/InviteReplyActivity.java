package com.vellano.vellano.ui.question;

import app.databinding.ActivityTabBinding;

import android.content.Intent;
import android.os.Bundle;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

import android.databinding.DataBindingUtil;

import app.feed.FollowRecommendPagerAdapter;

/**
 * Invites users to answer the question in the "questionId" extra. Two tabs from
 * FollowRecommendPagerAdapter, the users followed and the recommended users, whose rows send the
 * invitation; the search bar opens SearchUserActivity in invite mode for the same question.
 */
public class InviteReplyActivity extends BaseActivity {

    public FollowRecommendPagerAdapter pagerAdapter;

    public ActivityTabBinding binding;

    public String questionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_reply);
        // Read before initPager, because both tabs are built with this value.
        questionId = getIntent().getStringExtra("questionId");

        // The container holds the included search layout.
        binding.container.setOnClickListener(v -> openSearch());
        initPager();
    }

    private void initPager() {
        pagerAdapter = new FollowRecommendPagerAdapter(getFragmentManager(), questionId);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabStrip.setViewPager(binding.viewPager);
    }

    private void openSearch() {
        Intent intent = new Intent(context, SearchUserActivity.class);
        intent.putExtra(SearchUserActivity.INVITE_EXTRA, true);
        intent.putExtra("questionId", questionId);
        startActivity(intent);
    }
}
