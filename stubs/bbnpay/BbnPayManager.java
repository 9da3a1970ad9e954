// Stand-in for the bbnpay H5 pay SDK's BbnPayManager: pay opens the SDK's pay page (Payh5Activity), which here answers unpaid.
package bbnpay;

import android.app.Activity;
import android.content.Intent;

import com.payh5.bbnpay.mobile.activity.Payh5Activity;

public class BbnPayManager {
    private static String appKey;

    public static void init(Activity activity, String key) {
        appKey = key;
    }

    /**
     * url is the SDK's pay page, payInfo the order the server signed, resultAction the broadcast
     * the SDK sends when the payment ends.
     */
    public static void pay(Activity activity, String url, String payInfo, String resultAction) {
        Intent intent = new Intent(activity, Payh5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("payInfo", payInfo);
        intent.putExtra("appKey", appKey);
        intent.putExtra("action", resultAction);
        activity.startActivity(intent);
    }
}
