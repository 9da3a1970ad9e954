/*
 * Shows the thought tab: a pager filled by PickerPagerAdapter with a tab strip, plus header
 * buttons to leave or publish. Publishing starts an activity for result with request code 1000,
 * and a successful return makes the adapter refresh all its pages. Page analytics are opened in
 * onCreateView and closed in onDestroyView.
 */
package app.tabs;

import app.net.DensityUtils;

import app.core.AnalyticsTracker;

import app.databinding.TabPagerBinding;

import app.picker2.PickerPagerAdapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.PublishPicAndMessActivity;

public class ThoughtFragment extends TrackedFragment implements View.OnClickListener {
    public TabPagerBinding binding;
    public PickerPagerAdapter pagerAdapter;

    public ThoughtFragment() {
    }


    private void setupViewPager() {
        pagerAdapter = new PickerPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabStrip.setViewPager(binding.viewPager);
    }

    private void applyStatusBarPadding() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            int height = DensityUtils.getStatusBarHeight(context);
            binding.getRoot().setPadding(0, height, 0, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = (TabPagerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_thought, container, false);
        applyStatusBarPadding();
        setupViewPager();
        binding.rightButton.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.leftButton.setOnClickListener(this);
        AnalyticsTracker.getInstance(context).trackPage(context, ThoughtFragment.class.getName(), true);
        return binding.getRoot();
    }

    public void publishThought() {
        Intent intent = new Intent(context, PublishPicAndMessActivity.class);
        // This code 1000 must match the check in onActivityResult, or a finished publish won't
        // refresh the pages.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request 1000 refreshes; a cancelled publish or any other
        // request code leaves the pages as they are.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                pagerAdapter.refreshAll();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AnalyticsTracker.getInstance(context).trackPage(context, ThoughtFragment.class.getName(), false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_top_left:
                getActivity().finish();
                break;
            // Both the menu text and the top-right button publish, while the top-left button
            // finishes the hosting activity.
            case R.id.tv_menu:
                publishThought();
                break;
            case R.id.rl_top_right:
                publishThought();
                break;
        }
    }
}
