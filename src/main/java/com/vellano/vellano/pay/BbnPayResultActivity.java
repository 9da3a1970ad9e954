/*
 * Screen with no layout of its own. On creation it refreshes the session's IM state, shows the
 * bbn_pay_ok toast and finishes at once, so the user never sees it.
 */
package com.vellano.vellano.pay;

import app.core.UserSession;

import android.os.Bundle;
import android.widget.Toast;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

public class BbnPayResultActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserSession.getInstance(this).refreshIm();
        Toast.makeText(this, R.string.bbn_pay_ok, Toast.LENGTH_SHORT).show();
        finish();
    }
}
