/*
 * Runs the home tab: a day/night content child fragment, a switch icon that opens a question
 * popup, an auto-scrolling log of recent questions and two online counters. While the tab is shown
 * and resumed, a Timer fires every 20 seconds; its task posts QusansLogLoader to the Handler built
 * in the constructor, and the loader requests new log entries and the online count. Replies arrive
 * in onQusansLog and onOnlineCountLoaded, and counts can also come from IM messages. Polling
 * follows onResume, onPause, onHiddenChanged and onDestroy, and each start first tears down the
 * previous timer.
 */
package app.tabs;

import pl.droidsonroids.gif.GifDrawable;

import com.blankj.utilcode.util.ScreenUtils;

import app.chat2.ChatManager;
import app.core.AnalyticsTracker;
import app.core.LoginGuard;
import app.core.UserSession;
import app.databinding.AutoScrollGifBinding;
import app.social.OnlineCountPresenter;
import app.ui.chat.QuestionPopup;
import app.ui.chat.QusansLogPresenter;
import app.video.DayNightVideoFragment;
import question.OperationLogAdapter;

import message.MessageListener;

import json.JsonParser;
import app.text.JsonFields;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.answer.model.QusansLogBean;
import com.vellano.vellano.ui.home.model.OnlineCountBean;
import com.pelvalor.mobileim.bean.ImMessage;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 入口页面的首页
 */
public class HomeFragment extends TrackedFragment implements View.OnClickListener, UserSession.SessionListener,
        MessageListener, OnlineCountPresenter.OnlineCountCallback, QusansLogPresenter.QusansLogCallback {
    /**
     * Milliseconds between polls; the first poll runs immediately on each start.
     */
    private static final int PERIOD_QUSANS_LOG = 20000; // 普渡日志20秒加载一次
    public AutoScrollGifBinding binding;
    public DayNightVideoFragment contentFragment;
    public QuestionPopup dialog;
    /**
     * Holds the log shown on screen; its first item's id is what the loader sends with the next
     * request.
     */
    public OperationLogAdapter qusansAdapter;
    public QusansLogPresenter qusansLogPresenter;
    public OnlineCountPresenter onlineCountPresenter;

    public Timer timer;
    public PeriodicLoadTask loadTask;
    public Handler handler;
    /**
     * Each timer tick posts this to handler, so the loader runs on the handler's thread rather
     * than on the Timer thread.
     */
    public Runnable loadRunnable;

    public HomeFragment() {
        loadRunnable = new QusansLogLoader(this);
        // new Handler() binds to the looper of the thread that constructs the fragment.
        handler = new Handler();
    }

    public static QusansLogPresenter getQusansLogPresenter(HomeFragment fragment) {
        return fragment.qusansLogPresenter;
    }

    public static OperationLogAdapter getQusansAdapter(HomeFragment fragment) {
        return fragment.qusansAdapter;
    }

    public static OnlineCountPresenter getOnlineCountPresenter(HomeFragment fragment) {
        return fragment.onlineCountPresenter;
    }

    public static Runnable getLoadRunnable(HomeFragment fragment) {
        return fragment.loadRunnable;
    }

    public static Handler getHandler(HomeFragment fragment) {
        return fragment.handler;
    }

    /**
     * 初始化滚动提问日志列表
     */
    private void initQusansList() {
        OnSmallScreen();
        qusansAdapter = new OperationLogAdapter(context);
        binding.autoScrollView.setLineAdapter(qusansAdapter);
        qusansLogPresenter = new QusansLogPresenter(context, this);
    }

    /**
     * 在小屏手机上时，只显示3行
     */
    private void OnSmallScreen() {
        // Width is in pixels: a 720-pixel-wide screen shows 3 lines, a 1080-pixel one keeps the
        // view's default.
        if (ScreenUtils.getScreenWidth() <= 768) {
            binding.autoScrollView.setScrollLines(3);
        }
    }

    /**
     * 获取 在线统计数量 的操作类
     */
    private void initOnlineCountPresenter() {
        onlineCountPresenter = new OnlineCountPresenter(context, this);
    }

    /**
     * 初始化内容 Fragment，日间/夜间 模式的切换按钮
     */
    private void initContentFragment() {
        contentFragment = new DayNightVideoFragment();
        // The child is replaced into fragment_root on each view creation, so a recreated view gets
        // a fresh content fragment.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_root, contentFragment).commit();
        refreshSwitchIcon();
        ((GifDrawable) binding.gifView.getDrawable()).setLoopCount(1);
        binding.gifView.setOnClickListener(this);
    }

    /**
     * 刷新模式切换图标
     */
    private void refreshSwitchIcon() {
        if (UserSession.getInstance().isBuddhistUser()) {
            binding.gifView.setImageResource(R.drawable.ls_switch_day_icon);
        } else {
            binding.gifView.setImageResource(R.drawable.ls_switch_night_icon);
        }
    }

    /**
     * 开始周期加载提问日志
     */
    private void startLoadQusansLog() {
        Log.d(tag, "startLoadQusansLog: ");
        // Tearing down the old task, timer and any queued runnable first keeps a second start from
        // leaving two timers polling at once.
        if (loadTask != null) {
            loadTask.markCancelled();
            loadTask.cancel();
            loadTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacks(loadRunnable);
        timer = new Timer();
        loadTask = new PeriodicLoadTask();
        // Delay 0 polls at once, then every PERIOD_QUSANS_LOG ms on the new Timer's background
        // thread.
        timer.schedule(loadTask, 0, PERIOD_QUSANS_LOG);
    }

    /**
     * 停止周期加载提问日志
     */
    private void stopLoadQusansLog() {
        Log.d(tag, "stopLoadQusansLog: ");
        if (loadTask != null) {
            loadTask.markCancelled();
            loadTask.cancel();
            loadTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacks(loadRunnable);
    }

    @Override
    public void onClick(View view) {
        // Any click needs a logged-in user; the popup is built on the first click and reused
        // afterwards.
        if (!LoginGuard.checkLogin()) {
            return;
        }
        UserSession instance = UserSession.getInstance();
        instance.isBuddhistUser();
        if (dialog == null) {
            dialog = new QuestionPopup(getActivity());
        }
        dialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_answer, container, false);
        UserSession.getInstance().addListener(this);

        initContentFragment();
        initQusansList();
        initOnlineCountPresenter();
        ChatManager.getInstance().addStatusObserver(this);

        AnalyticsTracker.getInstance(context).trackPage(context, HomeFragment.class.getName(), true);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLoadQusansLog();
        UserSession.getInstance().removeListener(this);
        ChatManager.getInstance().removeMessageObserver(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AnalyticsTracker.getInstance(context).trackPage(context, HomeFragment.class.getName(), false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The child content fragment gets the same hidden state before polling is started or
        // stopped.
        if (contentFragment != null) {
            contentFragment.onHiddenChanged(hidden);
        }
        if (!hidden) {
            refreshSwitchIcon();
            startLoadQusansLog();
        } else {
            stopLoadQusansLog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopLoadQusansLog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab can still be resumed along with its activity, so polling starts here only
        // when the tab is shown; onHiddenChanged starts it later.
        if (!isHidden()) {
            startLoadQusansLog();
        }
    }

    private void showOnlineCount(OnlineCountBean bean) {
        if (bean != null) {
            binding.secondTextView.setText(bean.getMasterCount());
            binding.firstTextView.setText(bean.getBelieverCount());
        }
    }

    @Override
    public void onImMessageReceived(ImMessage message, String from, String roomKey, int flag) {
        Log.d(tag, "onMobileImMessage: ");
        // The JSON in roomKey's msg field is read, and its messageType decides whether it is
        // parsed.
        String msg = JsonFields.getString(roomKey, "msg");
        int mt = JsonFields.getInt(msg, "messageType");
        // 消息类型 54 携带在线统计数量
        if (mt == 54) {
            OnlineCountBean bean = JsonParser.parse(msg, OnlineCountBean.class);
            // Same display path as the presenter reply, so counts from either source overwrite
            // each other.
            showOnlineCount(bean);
        }
    }

    // <editor-fold desc="会话的监听回调">
    @Override
    public void onSessionChanged() {
        // While hidden, the icon is refreshed on the next show instead.
        if (!isHidden()) {
            refreshSwitchIcon();
        }
    }
    // </editor-fold>

    // <editor-fold desc="在线统计数量回调">
    @Override
    public void onOnlineCountLoaded(OnlineCountBean bean) {
        showOnlineCount(bean);
    }
    // </editor-fold>

    // <editor-fold desc="普渡提问日志的获取">
    @Override
    public void onQusansLog(QusansLogBean bean) {
        if (bean != null) {
            List<QusansLogBean.ContentBean> log = bean.getContent();
            // Null or empty replies leave the scrolling log unchanged; non-empty ones are
            // appended, not replaced.
            if (log != null && log.size() > 0) {
                binding.autoScrollView.appendLines(log);
            }
        }
    }
    // </editor-fold>

    /**
     * 加载提问日志的任务
     */
    public class PeriodicLoadTask extends TimerTask {
        /**
         * Set by markCancelled before TimerTask.cancel, so a run that is already executing posts
         * nothing.
         */
        public boolean cancelled;

        public void markCancelled() {
            cancelled = true;
        }

        @Override
        public void run() {
            // Also skips posting while the tab is hidden.
            if (!cancelled && !isHidden()) {
                getHandler(HomeFragment.this).post(getLoadRunnable(HomeFragment.this));
            }
        }
    }
}
