/*
 * Carries a pending gift send through the spend confirmation dialog. Both answers store the
 * "pay_remind" preference and then send the gift through the owning controller. Confirming stores
 * false, so later payGift calls skip the dialog. Cancelling stores true, so the dialog keeps
 * appearing.
 */
package app.session2;

import app.net.SharedPrefs;

import com.vellano.vellano.ui.gift.model.Gift;
import com.vellano.vellano.ui.user.model.User;

public class GiftPayReminderListener implements ConsumeTipDialog.ConsumeTipListener {

    public final GiftSendController owner;
    public final Gift gift;
    public final User user;
    public final int count;

    public GiftPayReminderListener(GiftSendController owner, Gift gift, User user, int count) {
        this.owner = owner;
        this.gift = gift;
        this.user = user;
        this.count = count;
    }

    @Override
    public void onConfirm() {
        SharedPrefs.putBoolean(GiftSendController.getActivity(owner), "pay_remind", false);
        GiftSendController.sendGift(owner, gift, user, count);
    }

    @Override
    public void onCancel() {
        SharedPrefs.putBoolean(GiftSendController.getActivity(owner), "pay_remind", true);
        GiftSendController.sendGift(owner, gift, user, count);
    }
}
