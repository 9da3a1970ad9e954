// Stand-in for the Alipay SDK's PayTask: no payment is made; every order answers "not paid" (resultStatus 6001, cancelled by user).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Only resultStatus is set here, while the Alipay SDK's map also carries the result and
        // memo entries.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        return result;
    }
}
