/*
 * Turns the ACTION_WXPAY_RESP broadcast into a success or failure report on its WxPay.
 */
package pay2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WxPayResultReceiver extends BroadcastReceiver{
    public final WxPay owner;

    public WxPayResultReceiver(WxPay owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("ACTION_WXPAY_RESP")) {
            // A missing isSuccess extra defaults to false and is reported as a failure.
            boolean isSuccessed = intent.getBooleanExtra("isSuccess", false);
            if (isSuccessed) {
                WxPay.onSuccess(owner);
            } else {
                WxPay.onFailure(owner);
            }
        }
    }
}
