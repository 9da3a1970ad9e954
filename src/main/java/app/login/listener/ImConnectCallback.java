/*
 * Receives the IM login status for LoginChooseActivity and picks the next step. Success opens
 * MainActivity as a fresh task, errorCode 2 goes to showTimeoutDialog, and any other code shows an
 * alert containing that code.
 */
package app.login.listener;

import android.app.AlertDialog;
import android.content.Intent;

import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.login.LoginChooseActivity;

import app.chat2.ChatManager;

public class ImConnectCallback implements ChatManager.LoginStatusListener {
    
    public final LoginChooseActivity activity;
    
    public ImConnectCallback(LoginChooseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onStatusChanged(boolean isConnecting, int errorCode) {
        // The status can arrive after the screen has begun closing. Showing a dialog on a
        // finishing activity can throw, so the callback returns early.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        
        // disconnectIm runs before every branch, including success.
        activity.disconnectIm();
        if (isConnecting) {
            Intent intent = new Intent(activity.context, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the existing task, so pressing Back in
            // MainActivity does not return to the login screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            
        } else if (errorCode == 2) {
            LoginChooseActivity.showTimeoutDialog(activity);
        } else {
            // The message ends with the raw errorCode, and the positive button has no listener of
            // its own.
            new AlertDialog.Builder(activity.context)
                .setTitle("友情提示")
                .setMessage("Sorry，IM服务器连接失败，错误码=" + errorCode)
                .setPositiveButton("知道了", null)
                .show();
        }
    }
    
}
