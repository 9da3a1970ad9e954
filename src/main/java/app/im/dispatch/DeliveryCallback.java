/*
 * Receives delivery-status callbacks and only logs them: how many packets ended QoS retries
 * undelivered, and the fingerprints of receipts.
 */
package app.im.dispatch;

import android.util.Log;

import imevent.QoSEventListener;

import java.util.ArrayList;

import net.openmob.mobileimsdk.server.protocal.Protocal;

public class DeliveryCallback implements QoSEventListener {
    public static final String TAG = "c";

    @Override
    public void onUnrealtimeList(ArrayList<Protocal> lostPackets) {
        Log.d(TAG, "【DEBUG_UI】收到系统的未实时送达事件通知，当前共有" + lostPackets.size() + "个包QoS保证机制结束，判定为【无法实时送达】！");
    }

    @Override
    public void onMessageReceiptReceived(String fingerPrint) {
        // A null fingerprint is dropped without logging.
        if (fingerPrint != null) {
            Log.d(TAG, "【DEBUG_UI】收到对方已收到消息事件的通知，fp=" + fingerPrint);
        }
    }
}
