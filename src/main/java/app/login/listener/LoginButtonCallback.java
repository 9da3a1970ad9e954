package app.login.listener;

import dialog.ConfirmDialog;

import com.vellano.vellano.ui.login.LoginChooseActivity;

public class LoginButtonCallback implements ConfirmDialog.ButtonCallback {
    
    public final LoginChooseActivity activity;
    
    public LoginButtonCallback(LoginChooseActivity activity) {
        this.activity = activity;
    }
    /**
     * Each confirm toggles debug mode, so two confirms restore the starting mode.
     */
    @Override
    public boolean onBtnClicked() {
        LoginChooseActivity.toggleDebugMode(activity);
        return true;
    }
}
