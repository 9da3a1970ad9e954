/*
 * Initialises the BBN payment SDK with the app's configured key on construction, then passes each
 * payment's pay info to the SDK's hosted web page together with a fixed action string.
 */
package pay2;

import bbnpay.BbnPayManager;

import android.app.Activity;

import com.vellano.vellano.R;
import com.vellano.vellano.pay.BbnPayment;

/**
 * bbn支付需要跳转网页
 */

public class BbnPay {

    public Activity activity;

    public BbnPay(Activity activity){
        this.activity = activity;
        BbnPayManager.init(activity,activity.getString(R.string.bbn_pay_key));
    }

    public void pay(BbnPayment bbnPayment) {
        BbnPayManager.pay(activity,"https://payh5.bbnpay.com/html/pay.php" ,bbnPayment.getPayInfo(),
                "com.shijia.dongdong.action.bbnpayresult");
    }

}
