/*
 * Runs a bottom popup gift panel: it inflates a data-bound layout, fills tabbed pager pages from
 * the gift groups that GiftPresenter delivers, and shows the star-bean balance in the title. Gift
 * clicks go either to an external PayListener or to the presenter, and send results come back
 * through the presenter callbacks, which update the balance and notify a GiftListener. The
 * constructor registers a session listener, creates the presenter and builds the popup; destroy
 * undoes these steps. Showing the popup posts autoHideTask, which requests item info that returns
 * through onGiftGroupsLoaded. The countdown fields are guarded by lock and driven by
 * CountdownSubscriber through the static accessors.
 */
package gift.window;

import android.databinding.DataBindingUtil;
import app.core.LoginGuard;
import app.core.UserSession;
import app.databinding.TabPagerBinding4;
import app.gift.GiftPagerAdapter;
import app.gift2.GiftAdapter;
import app.gift2.GiftPagerPanel;
import app.gift2.GiftPanel;
import app.gift2.GiftPresenter;
import app.listener.OnToggleListener;
import util.ActivityNavigator;
import app.net.LogUtils;
import app.net.StringUtils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.gift.model.Gift;
import com.vellano.vellano.ui.gift.model.GiftGroup;
import com.vellano.vellano.ui.gift.model.PayGiftResult;
import com.vellano.vellano.ui.mine.RechargeActivity;
import com.vellano.vellano.ui.user.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class GiftWindow implements GiftPresenter.GiftInfoListener, View.OnClickListener,
        GiftAdapter.OnGiftClickListener, UserSession.SessionListener, View.OnTouchListener {
    public interface PayListener {
        void payGift(Gift gift, User targetUser, int packId);
    }

    public interface GiftListener {
        void onGiftSent(Gift gift, User targetUser);

        void onTextSent(String text, String senderId);
    }

    /**
     * The value countdown is reset to; at one tick per second this gives roughly three seconds of
     * countdown.
     */
    public final int maxCountdown = 3;
    public TabPagerBinding4 binding;
    public GiftPresenter giftPresenter;
    public User targetUser;
    public int tabIndex;
    public GiftListener giftListener;
    /**
     * Static, so groups loaded by one window are shared by every instance and reused by initViews
     * and onConfigurationChanged without a new request.
     */
    public static List<GiftGroup> giftGroups;
    public String pendingText;
    public boolean fromRoom;
    public String roomId;
    public boolean giftsLoaded;
    public Gift selectedGift;
    public PopupWindow popupWindow;
    /**
     * Remaining ticks; CountdownSubscriber and onClick read and write it while holding lock.
     */
    public int countdown;
    public int lastCount;
    /**
     * Displayed balance: seeded from the session user's string value, lowered locally after a paid
     * send, then overwritten by a server value when one is returned.
     */
    public int starBean = 0;
    public PopupWindow giftDialog;
    public Subscription countdownSub;
    public ObjectAnimator animator;
    public int selectedPosition = -1;
    public int selectedItem = -1;
    public boolean countingDown;
    public boolean silent = false;
    public GiftPagerPanel groupAdapter;
    public Activity activity;
    public List<User> targetUsers;
    public boolean useGiftPrice;//false:使用Net接口；true：使用Android计算接口
    public String logTag = "giftwindow";
    /**
     * Passed to payGift when the header is clicked; resetView puts it back to 1.
     */
    public int payMode;
    public OnToggleListener visibilityListener;
    public PayListener payListener;//设置拦截发送礼物钱的回调
    public boolean hideGame;

    /**
     * activity is assigned first because every later step resolves it through getActivity().
     */
    public GiftWindow(Activity activity) {
        this.activity = activity;
        UserSession.getInstance(getActivity()).addListener(this);
        giftPresenter = new GiftPresenter(getActivity(), null, this);
        initWindow();
    }

    /**
     * These static accessors let CountdownSubscriber reach this window's countdown state; it calls
     * them while holding getLock(window).
     */
    public static void showText(GiftWindow window, String text) {
        window.animateText(text);
    }

    public static Object getLock(GiftWindow window) {
        return window.lock;
    }

    /**
     * Post-decrement: with countdown at 3 it returns 3 and leaves 2.
     */
    public static int decrementCountdown(GiftWindow window) {
        return window.countdown--;
    }

    public static void resetView(GiftWindow window) {
        window.resetView();
    }

    public static int getCountdown(GiftWindow window) {
        return window.countdown;
    }

    public static Subscription getCountdownSub(GiftWindow window) {
        return window.countdownSub;
    }

    //重置倒计时，不重置消耗星星
    private void resetCountdown() {
        synchronized (lock) {
            countingDown = true;
            countdown = maxCountdown;
        }
    }

    /**
     * Returns the panel to idle: clears the counting flag, sets payMode to 1, redraws the balance,
     * stops any running animator and shows the select-user hint in timeView.
     */
    private void resetView() {
        countingDown = false;
        payMode = 1;
        updateBeanText();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        animator = null;
        binding.timeView.setText(R.string.hint_select_user);
    }

    /**
     * Shows the current count at once, then emits every second on the main thread; the
     * subscription is stored so CountdownSubscriber can unsubscribe it when the count reaches
     * zero.
     */
    private void startCountdown() {
        animateText("" + countdown);
        countdownSub = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownSubscriber(this));
    }

    public void setVisibilityListener(OnToggleListener listener) {
        this.visibilityListener = listener;
    }

    /**
     * 是否屏蔽游戏
     */
    public void setHideGame(boolean hideGame) {
        this.hideGame = hideGame;
    }

    /**
     * The result arrives asynchronously through onGiftGroupsLoaded.
     */
    public void reload() {
        giftPresenter.requestItemInfo(roomId, silent);
    }

    /**
     * Field initializers run before the constructor body, so lock exists even though it is
     * declared below the code that uses it.
     */
    public final Object lock = new Object();

    private void setPendingText(String giftGroupType) {
        pendingText = giftGroupType;
        updateBeanText();
    }

    /**
     * giftsLoaded limits the preload to one pass per load; cleanup clears the flag, so a rebuilt
     * window preloads again. downloadOnly fetches each image into Glide's cache at the square gift
     * size without displaying it.
     */
    private void preloadGiftImages() {
        synchronized (this) {
            if (giftGroups != null && !giftsLoaded) {
                giftsLoaded = true;
                int size = getActivity().getResources().getDimensionPixelSize(R.dimen.gift_image_size);
                for (GiftGroup group : giftGroups) {
                    for (Gift item : group.getItemList()) {
                        Glide.with(getActivity())
                                .load(item.getItemUrl())
                                .downloadOnly(size, size);
                    }
                }
            }
        }
    }

    @Override
    public void onGiftLoaded(Gift gift) {

    }

    private Activity getActivity() {
        return activity;
    }

    /**
     * 初始化大类适配器
     */
    private void initGroupAdapter() {
        groupAdapter = new GiftPagerPanel(getActivity(), this);
        groupAdapter.attach(binding.contentFrame);
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        // An existing pagerAdapter is kept when the window is rebuilt. A touch on the root that no
        // child consumes reaches onTouch and hides the popup.
        if (pagerAdapter == null)
            pagerAdapter = new GiftPagerAdapter(activity);
        binding.getRoot().setOnTouchListener(this);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.secondRow.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);
        binding.firstRow.setOnClickListener(this);
        binding.subtitleView.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.countView.setOnClickListener(this);

        // An empty balance string leaves starBean at its previous value.
        User user = UserSession.getInstance(getActivity()).getUser();
        if (user != null) {
            if (!StringUtils.isEmpty(user.getStarBean())) {
                starBean = Integer.valueOf(user.getStarBean());
            }
        }

        // Runs before the pages are filled, so the title shows the seeded balance and timeView
        // shows the hint.
        resetView();
        // Groups already loaded by any instance fill the pages immediately instead of waiting for
        // a request.
        if (giftGroups != null) {
            initPagerItems();

            pagerAdapter.setGroups(giftGroups);
            binding.tabLayout.setViewPager(binding.viewPager);
            int currItem = binding.viewPager.getCurrentItem();
            if (currItem < giftGroups.size()) {
                // selectGroup counts from 1, so page 0 selects giftGroups.get(0).
                selectGroup(currItem + 1);
            }
        }
        // A tab click refreshes that tab's page; an index past the page list is ignored.
        binding.tabLayout.setOnTabClickListener(index -> {
            List<GiftPanel> pages = pagerAdapter.getPages();
            if (pages != null) {
                if (index < pages.size()) {
                    pages.get(index).refresh();
                }
            }
        });
    }

    private void initWindow() {
        // Inflated with no parent and not attached; the root becomes the popup content below, and
        // each call replaces binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.fragment_gift, null, false);

        initViews();

        // The popup is full width and wraps its height. It is focusable, and its soft input mode
        // resizes it when the keyboard opens.
        popupWindow = new PopupWindow(getActivity());
        popupWindow.setAnimationStyle(R.style.GiftAnimation);

        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setContentView(binding.getRoot());
        // Covers every dismissal, including those not made through hide(): it drops a pending
        // autoHideTask and reports the hidden state.
        popupWindow.setOnDismissListener(() -> {
            binding.secondRow.removeCallbacks(autoHideTask);
            if (visibilityListener != null) {
                visibilityListener.onToggled(false, binding.secondRow.getHeight());
            }
        });
    }

    public GiftPagerAdapter pagerAdapter;

    /**
     * Rebuilds for the new configuration: it stops timers and dialogs, dismisses the old popup,
     * inflates a fresh binding and replays the shared giftGroups into it.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        cleanup();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        initWindow();
        onGiftGroupsLoaded(giftGroups);
    }

    private boolean isLandscape() {
        return getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /**
     * Stops everything that could outlive the window: the pending task, the animator and the
     * countdown state. It clears giftsLoaded so the next load preloads again, and nulls
     * groupAdapter so sendGroupItems does nothing until it is set again.
     */
    private void cleanup() {
        //防止窗口消失，定时器还在继续
        binding.secondRow.removeCallbacks(autoHideTask);
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        if (countdownSub != null && countdownSub.isUnsubscribed()) {
            countdownSub.unsubscribe();
        }
        countdownSub = null;
        animator = null;
        countingDown = false;
        giftsLoaded = false;
        groupAdapter = null;

        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
        }
    }

    /**
     * The session listener is removed first so no session callback reaches a torn-down window.
     * After giftPresenter is nulled, sendGift and payGift skip their presenter calls.
     */
    public void destroy() {
        UserSession.getInstance(getActivity()).removeListener(this);

        cleanup();

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }

        giftPresenter.clearListeners();
        giftPresenter = null;
    }

    /**
     * 设置礼物对象，默认选中的对象
     */
    public void setTargetUsers(List<User> users) {
        // The first user becomes the default target and its nickname is shown. A null or empty
        // list leaves the previous target in place.
        if (users != null && !users.isEmpty()) {
            this.targetUsers = users;
            if (this.targetUsers != null && !this.targetUsers.isEmpty())
                this.targetUser = this.targetUsers.get(0);
            showTargetNickname(targetUser);
        }
    }

    private void showTargetNickname(User targetUser) {
        if (targetUser != null) {
            binding.timeView.setText(this.targetUser.getNickname());
        }
    }

    public void setUseGiftPrice(boolean useGiftPrice) {
        this.useGiftPrice = useGiftPrice;
    }

    /**
     * Pages are created only when none exist, one GiftPagerPanel per group. An existing page list
     * is kept as is, even if the group count has changed.
     */
    private void initPagerItems() {
        List<GiftPanel> pages = pagerAdapter.getPages();
        if (pages == null || pages.size() == 0) {
            List<GiftPanel> pagerItems = new ArrayList<>();

            for (int i = 0; i < giftGroups.size(); i++) {
                pagerItems.add(new GiftPagerPanel(activity, this));
            }

            pagerAdapter.setPages(pagerItems);
        }
    }

    public void reloadGifts() {
        giftPresenter.requestItemInfo(roomId, silent);
    }

    /**
     * Does nothing if the popup is already showing. Otherwise it refreshes the session, posts
     * autoHideTask to request item info, anchors the popup to the bottom centre of the activity's
     * decor view and reports it as visible.
     */
    public void show3() {
        if (popupWindow.isShowing()) {
            return;
        }

        UserSession.getInstance(getActivity()).refreshIm();
        binding.secondRow.post(autoHideTask);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (visibilityListener != null) {
            visibilityListener.onToggled(true, binding.secondRow.getHeight());
        }
    }

    /**
     * Does nothing if the popup is not showing.
     */
    public void hide() {
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
        binding.secondRow.removeCallbacks(autoHideTask);
        if (visibilityListener != null) {
            visibilityListener.onToggled(false, binding.secondRow.getHeight());
        }
    }

    @Override
    public void onClick(View v) {
        // Every click on this panel requires a logged-in user.
        if (!LoginGuard.checkLogin()) {
            return;
        }

        // The header sends the selected gift. A GAME gift goes only to the first of targetUsers,
        // so one click never rewards several users.
        if (v == binding.headerLayout) {
            if (selectedGift == null) {
                Toast.makeText(getActivity(), R.string.hint_select_gift, Toast.LENGTH_SHORT).show();
                return;
            } else {
                User userTomp = targetUser;
                if ("GAME".equals(selectedGift.getItemType())) {//禁止一次打赏多个
                    if (targetUsers != null && !targetUsers.isEmpty())
                        userTomp = targetUsers.get(0);
                }
                payGift(selectedGift, userTomp, payMode);
            }
            // A negative balance means the local estimate is off, so a session refresh is
            // requested to fetch the real value.
            if (starBean < 0) {
                UserSession.getInstance(getActivity()).refreshIm();
            }
            // A click while counting restarts the count at maxCountdown and animates it, so
            // repeated sends keep extending the countdown.
            if (countingDown) {
                synchronized (lock) {
                    countdown = maxCountdown;
                    animateText(countdown + "");
                }
            }
        } else if (v != binding.titleView && v == binding.countView) {
            ActivityNavigator.startActivity(RechargeActivity.class);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (this.popupWindow.isShowing()) {
            this.hide();
        }
        return false;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /**
     * 发送礼物，不考虑二次确认的问题
     */
    public void sendGift(Gift gift, User targetUser, int payId, int payCount, String sid) {
        if (gift != null && targetUser != null && this.giftPresenter != null)
            this.giftPresenter.sendGift(gift, targetUser, payCount, payId, sid);
    }

    public List<GiftGroup> getGiftGroups() {
        return giftGroups;
    }

    /**
     * Does nothing while groupAdapter is null, for example after cleanup.
     */
    private void sendGroupItems(GiftGroup giftGroup) {
        if (groupAdapter != null) {
            groupAdapter.setGifts(giftGroup.getItemList(), giftGroup.getType());
        }
    }

    public void setRoom(String roomId, boolean fromRoom) {
        this.roomId = roomId;
        this.fromRoom = fromRoom;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    public void setGiftListener(GiftListener giftListener) {
        this.giftListener = giftListener;
    }

    @Override
    public void onGiftSent(Gift gift, User targetUser, PayGiftResult result) {
        if (StringUtils.isEmpty(gift.getGiftCount()))
            gift.setGiftCount(String.valueOf(result.getQuantity()));
        updateStarBean(gift, result);
        hide();
        if (giftListener != null)
            giftListener.onGiftSent(gift, targetUser);
    }

    /**
     * For a paid send (quantity above 0, no pack items used), the cost is subtracted locally: with
     * useGiftPrice, a price of 10 and a quantity of 3 lower starBean by 30. A server starBean
     * string in the result then replaces the local estimate; without one, a session refresh is
     * requested.
     */
    private void updateStarBean(Gift gift, PayGiftResult result) {
        if (result.getQuantity() > 0 && result.getPackCount() == 0) {//消耗了星星
            try {
                if (useGiftPrice)
                    starBean -= gift.getPrice() * result.getQuantity();
                else
                    starBean -= result.getBeanPrice() * result.getQuantity();
            } catch (NumberFormatException e) {
                LogUtils.error(logTag, e);
            }
            UserSession.getInstance(getActivity()).refreshIm();
            updateBeanText();
        }
        if (result != null && !TextUtils.isEmpty(result.getStarBean())) {
            starBean = Integer.parseInt(result.getStarBean());
        } else {
            UserSession.getInstance(getActivity()).refreshIm();
        }
        updateBeanText();
    }

    @Override
    public void onSendFailed(String text, String targetId) {
        if (giftListener != null)
            giftListener.onTextSent(text, targetId);
        hide();
    }

    private void updateBeanText() {
        if (binding != null)
            binding.titleView.setText("我的" + activity.getResources().getString(R.string.star_bean) + starBean + "个");
    }

    @Override
    public void onGiftGroupsLoaded(List<GiftGroup> groups) {
        if (hideGame) {//屏蔽游戏
            for (int i = 0; groups != null && i < groups.size(); i++) {
                GiftGroup group = groups.get(i);
                if (group != null && "GAME".equals(group.getType())) {
                    groups.remove(i);
                    break;
                }
            }
        }
        if (groups != null && !groups.isEmpty()) {
            giftGroups = groups;
            initPagerItems();

            pagerAdapter.setGroups(giftGroups);
            binding.tabLayout.setViewPager(binding.viewPager);
            int currItem = binding.viewPager.getCurrentItem();
            if (currItem < groups.size()) {
                selectGroup(currItem + 1);
            }
            preloadGiftImages();
        }
    }

    /**
     * position counts from 1: with 3 groups, position 2 selects get(1), and position 4 selects
     * nothing.
     */
    private void selectGroup(int position) {
        GiftGroup group = null;
        if (giftGroups.size() >= position) {
            group = giftGroups.get(position - 1);
        }
        if (group != null) {
            sendGroupItems(group);
            setPendingText(group.getType());
        }
    }

    @Override
    public void onGiftClick(Gift gift, int position) {
        if (gift == null) {
            selectedGift = null;
        }
        if (payListener != null) {
            this.payListener.payGift(gift, targetUser, 1);
            Log.e(logTag, "payGift: 点击事件已被拦截，需要在回调中设置具体功能");
        } else {
            payGift(gift, targetUser, 1);
        }
    }

    /**
     * 立即打赏，不提示。。。
     */
    private void payGift(Gift gift, User targetUser, int payMode) {
        if (targetUser == null) {
            Toast.makeText(activity, "用户为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (GiftWindow.this.payListener != null) {
            PayListener payListener = GiftWindow.this.payListener;
            payListener.payGift(gift, targetUser, payMode);
            Log.e(logTag, "payGift: 点击事件已被拦截，需要在回调中设置具体功能");
        } else {
            if (GiftWindow.this.giftPresenter != null)
                giftPresenter.onGiftPreparing(gift, targetUser, payMode);
        }
    }

    /**
     * Requests item info. show3 posts it, and hide, the dismiss listener and cleanup remove any
     * pending run.
     */
    public Runnable autoHideTask = () -> giftPresenter.requestItemInfo(roomId, silent);

    /**
     * clearAnimation lets rapid updates restart the effect. The text grows from 30% to full size
     * about its centre over 200 ms, overshooting slightly.
     */
    private void animateText(String text) {
        binding.timeView.clearAnimation();
        binding.timeView.setText(text);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.3f, 1.0f, 0.3f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setInterpolator(new OvershootInterpolator());
        binding.timeView.startAnimation(scaleAnimation);
    }

    @Override
    public void onSessionChanged() {
        User user = UserSession.getInstance(getActivity()).getUser();
        if (user != null) {
            if (!StringUtils.isEmpty(user.getStarBean()))
                starBean = Integer.valueOf(user.getStarBean());
        }

        updateBeanText();
    }
}
