/*
 * Sends WeChat Pay requests and relays their outcome to a WxPayCallback. The constructor registers
 * the app with the WeChat SDK and registers a WxPayResultReceiver for the ACTION_WXPAY_RESP
 * broadcast. pay builds a PayReq from the WXPayment fields and hands it to the SDK, and the
 * receiver's verdict reaches the callback through the static onSuccess or onFailure. release
 * unregisters the receiver and nulls wxApi, so the object cannot be used afterwards.
 */
package pay2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.vellano.vellano.R;
import com.vellano.vellano.pay.WXPayment;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPay {
    public BroadcastReceiver receiver = new WxPayResultReceiver(this);
    public IWXAPI wxApi;
    public WxPayCallback callback;
    public Context context;

    public WxPay(Context context,WxPayCallback callback) {
        this.context = context;
        this.callback = callback;
        String wxAppId = context.getString(R.string.wxappid);
        wxApi = WXAPIFactory.createWXAPI(context, wxAppId);
        wxApi.registerApp(wxAppId);
        registerReceiver();
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_WXPAY_RESP");
        // From Android 13 on, the receiver is registered as not exported, so only broadcasts from
        // within the app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public boolean isWxInstalled() {
        return wxApi.isWXAppInstalled();
    }

    public interface WxPayCallback {
        void onSuccess();
        void onFailure();
    }

    public void pay(WXPayment wxPayment) {
        PayReq request = new PayReq();
        request.appId = wxPayment.getAppid();
        request.partnerId = wxPayment.getPartnerid();
        request.prepayId = wxPayment.getPrepayid();
        request.nonceStr = wxPayment.getNoncestr();
        request.timeStamp = wxPayment.getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign = wxPayment.getSign();
        wxApi.sendReq(request);
    }

    public static String timestamp() {
        // Keeps the first ten digits of the millisecond clock, which is whole seconds while the
        // count has 13 digits: 1234567890123 becomes "1234567890".
        return String.format("%s", System.currentTimeMillis()).substring(0, 10);
    }

    public static void onSuccess(WxPay wxPay) {
        wxPay.notifySuccess();
    }

    public static void onFailure(WxPay wxPay) {
        wxPay.notifyFailure();
    }

    private void notifyFailure() {
        if (callback != null) {
            callback.onFailure();
        }
    }

    private void notifySuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void release(){
        // Unregistering a receiver that is not registered throws; the exception is swallowed so
        // release still goes on to detach the SDK.
        try {
            context.unregisterReceiver(receiver);
        }catch (Exception e){}
        wxApi.detach();
        wxApi = null;
        context = null;
    }
}
