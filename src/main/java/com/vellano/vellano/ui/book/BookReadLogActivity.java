/*
 * Reading-history screen: it hosts one BookHomeFragment created with operType 1 and a 清空 text
 * action in the title bar, handled by ReadLogClickListener. It stays registered with EventBus for
 * the activity's lifetime and passes DownloadTask events on the main thread to that fragment.
 */
package com.vellano.vellano.ui.book;

import app.databinding.TitleFrameBinding2;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import book.ui.BookHomeFragment;
import book.ui.ReadLogClickListener;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import download.DownloadTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 阅读记录.
 */
public class BookReadLogActivity extends BaseActivity {
    public TitleFrameBinding2 binding;
    public BookHomeFragment logFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_read_log);
        EventBus.getDefault().register(this);

        // addTextAction builds the title-state bar itself, so no separate showStateView call is
        // needed.
        addTextAction("清空", new ReadLogClickListener(this));
        logFragment = new BookHomeFragment();
        Bundle args = new Bundle();
        args.putInt("operType", 1);
        logFragment.setArguments(args);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace swaps out any fragment already in fragment_container; commit schedules the
        // change rather than running it at once.
        fragmentTransaction.replace(R.id.fragment_container, logFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadTask event) {
        if (logFragment != null) {
            logFragment.onMessageEvent(event);
        }
    }
}
