/*
 * Book home screen: a tabbed ViewPager of book fragments whose adapter gets download progress
 * through EventBus. The activity registers in onCreate, unregisters in onDestroy, and passes each
 * DownloadTask event, delivered on the main thread, to the pager adapter.
 */
package com.vellano.vellano.ui.book;

import app.databinding.DeviceInfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import adapter.BookPagerAdapter;
import book.ui.BookPageChangeListener;
import book.ui.BookSearchClickListener;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import download.DownloadTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书籍首页.
 */
public class BookHomeActivity extends BaseActivity {

    public BookPagerAdapter pagerAdapter;
    public DeviceInfo binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_home);
        EventBus.getDefault().register(this);
        showStateView();
        binding.backButton.setOnClickListener(new BookSearchClickListener(this));
        // Edits my shelf: its rows show a remove icon.
        binding.rightButton.setOnClickListener(v -> {
            // Switches to tab 1 first so the shelf toggled into or out of edit mode is the one on
            // screen; pagerAdapter is read at click time, after initViewPager has set it.
            binding.viewPager.setCurrentItem(1);
            pagerAdapter.fragments.get(1).adapter.setEditMode(!pagerAdapter.fragments.get(1).adapter.isEditMode());
        });
        initViewPager();
    }


    private void initViewPager() {
        pagerAdapter = new BookPagerAdapter(getFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabStrip.setViewPager(binding.viewPager);
        binding.tabStrip.setOnPageChangeListener(new BookPageChangeListener(this));
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadTask event) {
        // Events that arrive before the adapter exists are dropped.
        if (pagerAdapter != null) {
            pagerAdapter.onMessageEvent(event);
        }
    }

    /**
     * Returning false stops BaseActivity.onPostCreate from attaching swipe-back to this screen.
     */
    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }
}
