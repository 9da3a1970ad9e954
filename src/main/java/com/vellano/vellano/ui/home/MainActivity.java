/*
 * Hosts the four-tab home screen and connects it to the chat, session, network and ad services.
 * onCreate runs a fixed sequence: binding, status bar, permission request, click listeners,
 * fragments, badges, tabs, service registration and an initial user sync. It then starts an update
 * check, an unread-message load and an ad request. Callbacks from those services refresh the two
 * badges, resync user info, show a once-a-day flash ad or force a logout, and onDestroy detaches
 * what registerListeners attached. Pressing back twice within two seconds kills the process.
 */
package com.vellano.vellano.ui.home;

import badge.BadgeView;

import app.home.listener.FirstTabClickListener;
import app.home.listener.LastTabClickListener;
import app.home.listener.PermissionRationaleListener;
import app.home.listener.PermissionRequestListener;
import app.home.listener.PermissionResultListener;
import app.home.listener.TabCheckedListener;

import com.blankj.utilcode.util.NetworkUtils;
import util.ToastUtils;

import app.tabs.CyvaDorFragment;
import app.tabs.MineFragment;
import app.tabs.QuestionFragment;
import app.tabs.ThoughtFragment;
import app.tabs.TrackedFragment;

import app.social.FlashAdDialog;
import app.social.FlashAdPresenter;

import statusbar.StatusBarHelper;

import app.common.DateFormatter;

import app.chat2.ChatManager;

import app.databinding.TabBarBinding;

import message.MessageListener;

import app.core.AnalyticsTracker;
import app.core.ImMessageHelper;
import app.core.InviteLinkManager;
import app.core.UserSession;

import service.ServiceLocator;

import connection.ImConnectionMonitor;

import dispatch.ImMessageDispatcher;

import app.net.SharedPrefs;

import app.helper.DbHelper;

import app.mine.AppUpdatePresenter;
import app.mine.MessagePresenter;

import app.base.BaseFragment;

import app.timeline.PublishMenuPopup;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.model.FlashAdModel;
import com.vellano.vellano.ui.login.LoginChooseActivity;
import com.vellano.vellano.ui.mine.model.UnReadMsgBean;
import com.pelvalor.mobileim.bean.ImMessage;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;

/**
 * 首页activity
 */
@SuppressWarnings("all")
public class MainActivity extends AppCompatActivity implements View.OnClickListener, ImConnectionMonitor.ImConnectionListener, MessagePresenter.UnreadCallback, FlashAdPresenter.FlashAdCallback, ImMessageDispatcher.ImMessageListener, UserSession.SessionListener, MessageListener, NetworkUtils.OnNetworkStatusChangedListener {
    public static final String TAG = "MainActivity";
    public int selectedTab = 0;//Tab index
    /**
     * Index into fragments used by getCurrentFragment; setupTabs sets it to 0 when it adds the
     * first fragment.
     */
    public int currentFragmentIndex;//主界面上不同的fragmentIndex

    /**
     * Filled once by initFragments in tab order, so indexes 0 to 3 line up with the cases of
     * checkTab.
     */
    public ArrayList<TrackedFragment> fragments;//底部Tab的fragment
    public static final String LOGOUT_ACTION = "loginout";

    /**
     * Intent extra read in onNewIntent to pick a tab. Values outside 0 to 3, including the -1
     * default when the extra is absent, leave the tab unchanged.
     */
    public static final String EXTRA_JUMP_HOME_PAGE_INDEX = "JUMP_HOME_PAGE_INDEX";
    /**
     * Badge on tabFour, driven by the cached unread summary in refreshUnreadBadge.
     */
    public BadgeView userBadge;//未读消息标签

    /**
     * Time of the last back press that only showed the toast; onKeyDown compares it against a
     * two-second window.
     */
    public long lastBackPressTime;//上次按返回键时刻
    /**
     * Badge on tabThree that holds the chat unread count set by refreshHomeBadge.
     */
    public BadgeView cartBadge;

    @SuppressWarnings("unused")
    public FlashAdPresenter adLoader;
    public FlashAdDialog flashAdView;
    public MessagePresenter messagePresenter;
    /**
     * Created on the first back-button click and reused afterwards.
     */
    public PublishMenuPopup dialog;
    public TabBarBinding databind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist first because the setup calls below read its views. initFragments
        // also has to run before setupTabs, which adds fragments.get(0).
        databind = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initStatusBar();
        requestPermissions();
        setupClickListeners();
        initFragments();
        setupHomeBadge();
        setupMineBadge();
        setupTabs();
        registerListeners();
        syncUserInfo();
        disconnectIm();
        new AppUpdatePresenter(this, true).checkLatestVersion();

        messagePresenter = new MessagePresenter(this);
        messagePresenter.setUnreadCallback(this);
        // Unread messages are requested only for a logged-in user; otherwise userBadge keeps the
        // zero set in setupMineBadge.
        if (UserSession.getInstance().isLoggedIn()) {
            messagePresenter.loadFrontMessages();
        }
        adLoader = new FlashAdPresenter(this);
        adLoader.setCallback(this);
        adLoader.requestAds();

    }

    private void setupHomeBadge() {
        cartBadge = new BadgeView(this);
        cartBadge.setTargetView(databind.tabThree);
        cartBadge.setBadgeMargin(20, 4, true);
        cartBadge.setBadgeOffset(5, true);
        cartBadge.setBorderWidth(1, true);
        cartBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
        // Starts at zero; refreshHomeBadge later replaces the count and widens the border and
        // offset.
        cartBadge.setBadgeCount(0);
        databind.tabThree.setOnClickListener(new FirstTabClickListener(this));
    }

    private void setupMineBadge() {
        userBadge = new BadgeView(this);
        userBadge.setTargetView(databind.tabFour);
        userBadge.setBadgeMargin(25, 10, true);
        userBadge.setBadgeOffset(5, true);
        userBadge.setBorderWidth(1, true);
        userBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
        userBadge.setBadgeCount(0);
        databind.tabFour.setOnClickListener(new LastTabClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Detaches this activity from the singletons it registered with in registerListeners, and
        // drops the unread callback set in onCreate.
        InviteLinkManager.getInstance().reset();
        messagePresenter.setUnreadCallback(null);
        ChatManager.getInstance().clearProtocolListener();
        setNetworkListening(false);
        ServiceLocator.unregisterImConnectionListener(this);
        UserSession.getInstance().removeListener(this);
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        super.onDestroy();
    }

    private void initFragments() {
        // Guards against rebuilding the list, so repeated calls keep the same four fragment
        // instances.
        if (fragments == null || fragments.size() == 0) {
            fragments = new ArrayList<>(4);
            fragments.add(new CyvaDorFragment());
            fragments.add(new QuestionFragment());
            fragments.add(new ThoughtFragment());
            fragments.add(new MineFragment());
        }
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        // When the network comes back, the logged-in user's id and info are pushed to the chat
        // layer again.
        syncUserInfo();
    }

    @Override
    public void onDisconnected() {
    }

    private void checkTab(int index) {
        // An index with no case, such as the -1 from onNewIntent when the extra is missing,
        // changes nothing.
        switch (index) {
            case 0:
                databind.tabGroup.check(R.id.tab_favor);
                break;
            case 1:
                databind.tabGroup.check(R.id.tab_info);
                break;
            case 2:
                databind.tabGroup.check(R.id.tab_pre);
                break;
            case 3:
                databind.tabGroup.check(R.id.tab_mine);
                break;
        }
    }

    private void registerListeners() {
        ChatManager.getInstance().setStatusListener(this);
        setNetworkListening(true);
        ServiceLocator.registerImConnectionListener(this);
        UserSession.getInstance().addListener(this);
        NetworkUtils.registerNetworkStatusChangedListener(this);
    }

    private void setupTabs() {
        RadioGroup group = (RadioGroup) this.findViewById(R.id.tab_group);
        group.check(R.id.tab_favor);
        currentFragmentIndex = 0;
        selectedTab = 0;
        // Only the first fragment is added here; later tab changes go to the TabCheckedListener
        // set on the next line.
        getFragmentManager().beginTransaction().add(R.id.realtabcontent, fragments.get(0)).attach(fragments.get(0)).commit();
        group.setOnCheckedChangeListener(new TabCheckedListener(this));
    }


    private void setupClickListeners() {
        databind.backButton.setOnClickListener(this);
    }

    /**
     * Adds or removes this activity as a ChatManager status observer; it is called with true on
     * registration and with false in onDestroy.
     */
    private void setNetworkListening(boolean listen) {
        if (listen) {
            ChatManager.getInstance().addStatusObserver(this);
        } else {
            ChatManager.getInstance().removeStatusObserver(this);
        }
    }

    private void initStatusBar() {
        StatusBarHelper.with(this)
                .setStatusBarTransparent(false)
                .setBackgroundColorRes(android.R.color.black)
                .setDimOverlay(true, 0.4f)
                .setLightStatusBar(false)
                .apply();
    }

    /**
     * Checking tab 1 in the group fires the group's check listener, so no fragment is swapped
     * directly here.
     */
    public void selectMessageTab() {
        checkTab(1);
    }

    private void logoutOnOtherDevice() {
        ToastUtils.show("您的账号已在其他设备登录");
        UserSession.getInstance().logout();//登出
        Intent intent = new Intent(this, LoginChooseActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so the login chooser becomes its only
        // activity and back cannot return to the logged-out home screen.
        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Synchronized because it is reached from onCreate, onConnected and onUserStateChanged. The id
     * is set before the user info is sent, and nothing happens when logged out.
     */
    private synchronized void syncUserInfo() {
        if (UserSession.getInstance().isLoggedIn()) {
            ChatManager.getInstance().setCurrentUserId(UserSession.getInstance().getUserId());
            ImMessageHelper.sendCurrentUserInfo();
        }
    }

    /**
     * Returns the fragment at currentFragmentIndex, or null before initFragments has filled the
     * list.
     */
    public BaseFragment getCurrentFragment() {
        if (fragments != null && fragments.size() > 0) {
            return fragments.get(currentFragmentIndex);
        } else {
            return null;
        }
    }

    public void refreshHomeBadge() {
        if (cartBadge != null) {
            int unread = ChatManager.getInstance().getUnreadCount();
            cartBadge.setBorderWidth(3, true);
            cartBadge.setBadgeOffset(9, true);
            cartBadge.setBadgeCount(unread);
        }
    }

    public void refreshUnreadBadge() {
        if (userBadge != null) {
            UnReadMsgBean unReadMsgBean = MessagePresenter.getUnreadCache();
            if (unReadMsgBean != null) {
                if (unReadMsgBean.getTotalUnreadNumber() > 0) {
                    // Any positive total marks the badge with a single-space text rather than the
                    // number; a zero total or a missing cache sets the count to 0.
                    userBadge.setBadgeText(" ");
                } else {
                    userBadge.setBadgeCount(0);
                }
            } else {
                userBadge.setBadgeCount(0);
            }
        }
    }

    public void disconnectIm() {
        // Only a logged-in session asks UserSession to refresh the IM connection; this runs after
        // a disconnect or a zero online status.
        if (UserSession.getInstance().isLoggedIn()) {
            UserSession.getInstance().refreshIm();
        }
    }

    /**
     * Handles only the back button, which opens the publish menu popup and creates it on first
     * use.
     */
    @SuppressWarnings("all")



    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            if (null == dialog) {
                dialog = new PublishMenuPopup(this);
            }
            dialog.show();
        }

    }




    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(TAG, "onNewIntent: ");
        // -1 is the default when the extra is absent, and checkTab ignores it.
        int index = intent.getIntExtra(EXTRA_JUMP_HOME_PAGE_INDEX, -1);
        checkTab(index);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the page to analytics with false here and true in onResume.
        AnalyticsTracker.getInstance(this).trackPage(this, MainActivity.class.getName(), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(this).trackPage(this, MainActivity.class.getName(), true);
    }

    @Override
    public void onImMessageReceived(ImMessage msg, String mobile, String nickName, int unRead) {
        // The chat badge is refreshed for every incoming message, before the payload is parsed.
        refreshHomeBadge();
        // The payload is read from nickName under the key "msg", then its messageType; for type 55
        // a non-empty "points" value is shown in a toast.
        String imMsg = DbHelper.requestString(nickName, "msg");
        int messageType = DbHelper.requestInt(imMsg, "messageType");
        if (messageType == 55) {
            String s = DbHelper.requestString(imMsg, "points");
            if (!TextUtils.isEmpty(s)) {
                Toast.makeText(this, "积分值 + " + s, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onOnlineStatus(int newStatus) {
        Log.d(TAG, "onOnlineStatus: " + newStatus);
        // Any nonzero status is handled as the account being used on another device and logs out;
        // 0 refreshes the IM connection.
        if (newStatus != 0) {
            logoutOnOtherDevice();
        } else {
            disconnectIm();
        }
    }

    @Override
    public void onImDisconnected() {
        disconnectIm();
    }

    @Override
    public void onUnreadLoaded(UnReadMsgBean bean) {
        // The bean argument is not read; the badge reads MessagePresenter's cached summary
        // instead.
        refreshUnreadBadge();
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onSessionChanged() {

    }

    @Override
    public void onUserStateChanged(int state) {
        syncUserInfo();
    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onAdsLoaded(ArrayList<FlashAdModel> adModels) {
        // Only the first ad is shown, and a null or empty list shows nothing.
        if (adModels != null && adModels.size() > 0) {
            showFlashAd(adModels.get(0));
        }
    }

    private void showFlashAd(FlashAdModel model) {
        // The "advert_time" stamp uses yyyy-MM-dd: the ad is shown once a day.
        String today = DateFormatter.formatDate("yyyy-MM-dd", System.currentTimeMillis());
        String last = SharedPrefs.getString2(this, "advert_time");
        if (today.equals(last)) {
            return;
        }
        // The stamp is written before the dialog is shown, so today counts as done even if showing
        // fails.
        SharedPrefs.putString(this, "advert_time", today);
        // The dialog is created once and reused for later ads.
        if (flashAdView == null) {
            flashAdView = new FlashAdDialog(this);
        }
        flashAdView.showAd(model);
    }

    public void requestPermissions() {
        // Runtime permissions exist only from Android 6.0, so older versions request nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //判断系统是否为6.0及以上
            PermissionUtils.permission(Manifest.permission_group.PHONE)
                    .rationale(new PermissionRequestListener(this))
                    .callback(new PermissionResultListener(this))
                    .theme(new PermissionRationaleListener(this))
                    .request();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // Example: a press at 0 ms shows the toast and records 0. A second press at 1500 ms is
            // under 2000 and kills the process, while one at 2500 ms shows the toast again.
            if (currentTime - lastBackPressTime < 2000) {//两次点击间隔小于2秒，则退出
                Process.killProcess(Process.myPid());
            } else {
                Toast.makeText(this, R.string.msg_press_again, Toast.LENGTH_SHORT).show();
                lastBackPressTime = currentTime;
                // Returning true consumes the first press, so the default back handling does not
                // close the activity.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
