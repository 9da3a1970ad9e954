/*
 * Starts an Alipay payment and routes its result back through a Handler. pay runs the blocking
 * payV2 call on a new thread, puts the result map in a MSG_PAY_RESULT message and sends it to
 * handler. That handler is an AlipayResultHandler tied to the thread that built this object, and
 * it reports to the PayCallback.
 */
package pay2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.vellano.vellano.pay.AliPayment;

import java.util.Map;

/**
 * 阿里支付
 */
public class AlipayPay {
    public static final int MSG_PAY_RESULT = 1;
    public static final String RESULT_STATUS_KEY = "resultStatus";
    public static final String STATUS_SUCCESS = "9000";
    public Context context;
    public PayCallback callback;
    /**
     * Created during construction, so it uses the constructing thread's Looper; that thread must
     * have one, typically the main thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new AlipayResultHandler(this);

    public AlipayPay(Context context, PayCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static PayCallback getCallback(AlipayPay owner) {
        return owner.callback;
    }

    public static Context getContext(AlipayPay owner) {
        return owner.context;
    }
    /**
     * 支付结果回调
     *
     * */
    public interface PayCallback {
        void onSuccess();
        void onFailure2();
    }

    public void pay(final AliPayment aliPayment) {

        Runnable payRunnable = () -> {
            // context must be an Activity, or this cast fails on the worker thread.
            PayTask alipay = new PayTask((Activity)context);
            Map<String, String> result = alipay.payV2(aliPayment.getPayInfo(), true);
            Message msg = new Message();
            msg.what = MSG_PAY_RESULT;
            msg.obj = result;
            handler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
