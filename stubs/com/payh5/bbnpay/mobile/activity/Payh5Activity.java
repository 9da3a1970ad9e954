// Stand-in for the bbnpay H5 pay SDK's Payh5Activity: no payment page; it answers unpaid (and says so) and finishes, unless a test's own call set it to answer paid.
package com.payh5.bbnpay.mobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class Payh5Activity extends Activity {

    /**
     * Set by a test only. When true, the page hands the paid result to the app as the SDK does: it
     * starts the result action that BbnPayManager.pay was given.
     */
    public static boolean answerPaid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (answerPaid) {
            startActivity(new Intent(getIntent().getStringExtra("action")).setPackage(getPackageName()));
        } else {
            Toast.makeText(this, "未支付", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
