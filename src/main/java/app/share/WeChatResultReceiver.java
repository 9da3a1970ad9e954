/*
 * Receives the ACTION_WXENTRY_RESP broadcast and reports its isSuccess flag to the owning
 * WeChatShare, which forwards it to that object's callback.
 */
package app.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WeChatResultReceiver extends BroadcastReceiver {
    public final WeChatShare owner;

    public WeChatResultReceiver(WeChatShare owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("ACTION_WXENTRY_RESP")) {
            // A missing isSuccess extra reads as false and is reported as a failure.
            boolean flag = intent.getBooleanExtra("isSuccess", false);
            if (flag) {
                WeChatShare.callSuccess(owner);
            } else {
                WeChatShare.callFailure(owner);
            }
        }
    }
}
