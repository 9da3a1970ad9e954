/*
 * Hosts the question tabs: QuestionTabPagerAdapter fills the view pager and the tab layout
 * attaches to that pager. A text action in the title bar sends taps to QuestionHomeClickListener.
 */
package com.vellano.vellano.ui.question;

import app.databinding.TabLayoutBinding;

import android.os.Bundle;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

import android.databinding.DataBindingUtil;

import app.question.QuestionHomeClickListener;

import app.feed.QuestionTabPagerAdapter;

public class QuestionHomeActivity extends BaseActivity {

    public QuestionTabPagerAdapter pagerAdapter;

    public TabLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_home);

        addTextAction("稍后答", new QuestionHomeClickListener(this));

        initPager();
    }

    private void initPager() {
        setupPager();
    }

    private void setupPager() {
        // setViewPager runs after setAdapter, so the pager already holds its pages when the tabs
        // attach.
        pagerAdapter = new QuestionTabPagerAdapter(getFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
    }
}
