// Stand-in for the bbnpay H5 pay SDK's Payh5Activity: no payment page; the activity finishes at once, unpaid.
package com.payh5.bbnpay.mobile.activity;

import android.app.Activity;
import android.os.Bundle;

public class Payh5Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
