/*
 * Turns the WeChat result broadcast into one call to LoginPresenter.onWxAuthResult, with the code
 * on success and null otherwise.
 */
package account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears WeChat's answer to a login request: "isSuccess" and, on success, the "code".
 */
public class WxAuthReceiver extends BroadcastReceiver {
    public final LoginPresenter presenter;

    public WxAuthReceiver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing isSuccess extra counts as failure, so the presenter reports a cancel.
        boolean success = intent.getBooleanExtra("isSuccess", false);
        presenter.onWxAuthResult(success ? intent.getStringExtra("code") : null);
    }
}
