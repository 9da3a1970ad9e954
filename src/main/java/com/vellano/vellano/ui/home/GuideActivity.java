/*
 * Shows a swipeable onboarding sequence of three fixed images with a row of indicator dots, then
 * moves on to MainActivity. onCreate builds one dot per image into the container and wires the
 * pager and both buttons. onPageSelected then moves the selected state between dots and swaps
 * which button is visible, keeping the previous page in currentPage. Either button starts
 * MainActivity and finishes this screen.
 */
package com.vellano.vellano.ui.home;

import app.databinding.ViewPagerBinding;
import app.home.BannerPagerAdapter;
import android.databinding.DataBindingUtil;
import util.ActivityNavigator;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    public ViewPagerBinding binding;
    public BannerPagerAdapter adapter;
    /**
     * Sets the page count, the number of dots built in onCreate and the last-page test in
     * onPageSelected, so all three stay in step.
     */
    public int[] guideImages;
    /**
     * Starts at 0, which matches the first dot being marked selected in onCreate.
     */
    public int currentPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);

        guideImages = new int[]{R.drawable.boot_pic3_plus, R.drawable.boot_pic4_plus, R.drawable.boot_pic5_plus};

        adapter = new BannerPagerAdapter(this, guideImages);

        for (int i = 0; i < guideImages.length; i++) {
            ImageView image = new ImageView(this);
            image.setImageResource(R.drawable.loading_dot);
            int size = getResources().getDimensionPixelSize(R.dimen.common_value_8sp);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Every dot after the first gets a left margin for spacing, and only the first starts
            // selected, matching the pager's initial page.
            if (i > 0) {
                int margin = getResources().getDimensionPixelSize(R.dimen.common_value_10sp);
                params.leftMargin = margin;//定义左边距
                image.setSelected(false);
            } else {
                image.setSelected(true);
            }
            image.setLayoutParams(params);
            binding.container.addView(image);
        }

        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(this);
        binding.firstButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With three images, position 2 is the last page: firstButton appears and secondButton
        // turns INVISIBLE, which keeps its layout space.
        if (guideImages.length == position + 1) {
            binding.firstButton.setVisibility(View.VISIBLE);
            binding.secondButton.setVisibility(View.INVISIBLE);
        } else {
            binding.firstButton.setVisibility(View.INVISIBLE);
            binding.secondButton.setVisibility(View.VISIBLE);
        }
        // Dot children are indexed like pages, so the new page's dot is selected before the dot of
        // the previous page, held in currentPage, is cleared.
        binding.container.getChildAt(position).setSelected(true);
        binding.container.getChildAt(currentPage).setSelected(false);
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();
        if (vid == binding.firstButton.getId() || vid == binding.secondButton.getId()) {
            ActivityNavigator.startActivity(MainActivity.class);
            // Finishing removes the guide from the back stack, so back from the main screen does
            // not return here.
            finish();
        }
    }
}
