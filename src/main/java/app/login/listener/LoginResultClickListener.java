/*
 * Closes LoginActivity with RESULT_OK and an Intent carrying the extra "newbie", taken from
 * LoginActivity.isNewUser, for the caller's result handler to read.
 */
package app.login.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.vellano.vellano.ui.login.LoginActivity;

public class LoginResultClickListener implements View.OnClickListener {
    
    public final LoginActivity activity;
    
    public LoginResultClickListener(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("newbie", LoginActivity.isNewUser(activity));
        // setResult runs before finish so that the result is delivered with the closing activity.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
