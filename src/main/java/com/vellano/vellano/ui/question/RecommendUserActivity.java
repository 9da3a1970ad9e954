/*
 * Shows ranking tabs: RankPagerAdapter fills the pager through the fragment manager and the tab
 * strip attaches to it. A follow icon in the title bar sends taps to RecommendUserClickListener,
 * and immersive mode is off for this screen.
 */
package com.vellano.vellano.ui.question;

import app.databinding.PagerTabsBinding;

import android.os.Bundle;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

import android.databinding.DataBindingUtil;

import app.question.RecommendUserClickListener;

import app.feed.RankPagerAdapter;

public class RecommendUserActivity extends BaseActivity {

    public RankPagerAdapter pagerAdapter;

    public PagerTabsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recommend_user);

        addImageAction(getResources().getDrawable(R.drawable.ic_follow_action), new RecommendUserClickListener(this));
        initPager();
    }

    private void initPager() {
        setupPager();
    }

    private void setupPager() {
        pagerAdapter = new RankPagerAdapter(getFragmentManager());
        // The adapter is set before the tabs attach, so they see the pages from the start.
        binding.pager.setAdapter(pagerAdapter);
        binding.tabs.setViewPager(binding.pager);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }
}
