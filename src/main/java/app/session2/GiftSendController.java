/*
 * Drives gift sending for one chat session on top of a GiftWindow. The constructor creates the
 * window and makes this controller both its pay listener and its gift listener. When the window
 * reports a chosen gift, payGift either asks for confirmation through ConsumeTipDialog or, if the
 * "pay_remind" preference is false, shows a loading dialog and sends at once. Send results come
 * back through onGiftSent or onTextSent, which forward them to the caller's listener and close the
 * loading dialog.
 */
package app.session2;

import app.gift2.GiftPresenter;
import app.net.SharedPrefs;

import gift.window.GiftWindow;

import app.dialog.LoadingDialog;

import android.app.Activity;

import com.vellano.vellano.ui.gift.model.Gift;
import com.vellano.vellano.ui.user.model.User;

import java.util.ArrayList;
import java.util.List;

/***
 * 礼物控制器
 ***/
public class GiftSendController implements GiftWindow.PayListener, GiftWindow.GiftListener {

    public Activity activity;
    public ConsumeTipDialog tipDialog;
    public String sessionId;
    public GiftWindow giftService;
    public LoadingDialog loadingDialog;
    public GiftWindow.GiftListener listener;

    public GiftSendController(Activity activity, String sessionId, GiftWindow.GiftListener listener) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.listener = listener;
        initGiftService();
        giftService.setGiftListener(this);
        // The gift list is requested only while GiftPresenter reports no gift groups.
        if (GiftPresenter.getGiftGroups() == null) {
            giftService.reloadGifts();
        }
    }

    private void initGiftService() {
        if (giftService == null) {
            giftService = new GiftWindow(activity);
            giftService.setRoomId("VIEWER");
            giftService.setPayListener(this);
        }
    }

    /** 为指定用户打开礼物面板*/
    public void inviteUser(User user) {
        List<User> targetUsers = new ArrayList<>();
        targetUsers.add(user);
        // The panel always targets exactly the one given user.
        giftService.setTargetUsers(targetUsers);
        giftService.show3();
    }

    // 向用户赠送礼物
    @Override
    public void payGift(final Gift gift, final User user, final int quantity) {
        // 赠送前是否提示消费，由本地保存的 pay_remind 决定
        if (SharedPrefs.getBooleanWithDefault(activity, "pay_remind", true)) {
            // The tip dialog is created on first use and reused. Its listener is replaced on each
            // call, so it always carries the latest gift, user and quantity.
            if (this.tipDialog == null) {
                this.tipDialog = new ConsumeTipDialog(activity);
            }
            // The amount shown is the gift's price alone. The quantity travels only inside the
            // listener.
            this.tipDialog.showTip(gift.getPrice());
            this.tipDialog.setListener(new GiftPayReminderListener(this, gift, user, quantity));
        } else {
            showLoadingAndSend(gift, user, quantity);
        }
    }

    private void showLoadingAndSend(Gift gift, User user, int quantity) {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(activity);
        }
        this.loadingDialog.show();
        // The loading dialog stays up until onGiftSent or onTextSent closes it.
        this.giftService.sendGift(gift, user, 1, quantity, this.sessionId);
    }

    /**
     * Static bridge that GiftPayReminderListener uses to reach the private send path once the user
     * has answered.
     */
    public static void sendGift(GiftSendController owner, Gift gift, User user, int quantity) {
        owner.showLoadingAndSend(gift, user, quantity);
    }

    @Override
    public void onGiftSent(Gift gift, User user) {
        if (this.listener != null) this.listener.onGiftSent(gift, user);
        // The caller's listener is notified before the loading dialog closes. The isShowing check
        // makes a repeated callback harmless.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void onTextSent(String target, String text) {
        if (this.listener != null) this.listener.onTextSent(target, text);
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    public static Activity getActivity(GiftSendController controller) {
        return controller.activity;
    }

}
