/*
 * Calls LoginChooseActivity.toggleDebugMode when the ConfirmDialog button is clicked and returns
 * true; ConfirmDialog decides what that return value means.
 */
package app.login.listener;

import app.dialog.ConfirmDialog;

import com.vellano.vellano.ui.login.LoginChooseActivity;

public class LoginButtonCallback implements ConfirmDialog.ButtonClickListener {
    
    public final LoginChooseActivity activity;
    
    public LoginButtonCallback(LoginChooseActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onBtnClicked() {
        LoginChooseActivity.toggleDebugMode(activity);
        return true;
    }
}
