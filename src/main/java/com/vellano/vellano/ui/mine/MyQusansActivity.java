/*
 * Hosts a tabbed pager and a title text action that shows the current draft count. onCreate
 * creates a DraftManager, labels the action with its count, and opens drafts through
 * OpenDraftsClickListener. It then sets the pager adapter and binds the tab strip to the
 * ViewPager. Whenever an activity started from here returns RESULT_OK, the label is rebuilt from a
 * fresh count.
 */
package com.vellano.vellano.ui.mine;

import com.vellano.vellano.R;

import app.ui.adapter2.HomePagerAdapter;
import app.databinding.TabPagerBinding3;

import android.content.Intent;
import android.os.Bundle;

import com.vellano.vellano.ui.base.BaseActivity;

import draft.DraftManager;

import android.databinding.DataBindingUtil;

import android.support.annotation.Nullable;

import app.mine.listeners.OpenDraftsClickListener;

public class MyQusansActivity extends BaseActivity {

    public TabPagerBinding3 binding;

    public DraftManager draftManager;

    public HomePagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TabPagerBinding3) DataBindingUtil.setContentView(this, R.layout.activity_my_qusans);
        draftManager = new DraftManager();
        showStateView();
        // The label embeds the count read at creation; for example, 3 drafts gives "草稿箱(3)".
        addTextAction("草稿箱" + "(" + draftManager.getDraftCount() + ")", new OpenDraftsClickListener(this));
        initViews();

    }

    private void initViews() {
        initViewPager();
    }

    private void initViewPager() {
        pagerAdapter = new HomePagerAdapter(getFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // The tab strip is bound after the adapter is set, so it has the pager's pages available.
        binding.tabStrip.setViewPager(binding.viewPager);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    //refresh the draft count in the title action
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; only RESULT_OK triggers a recount, and the new label is
        // written through the state view's primary text.
        if (resultCode == RESULT_OK) {
            String draftString = "草稿箱" + "(" + draftManager.getDraftCount() + ")";
            getStateView().setPrimaryText(draftString);
        }
    }
}
