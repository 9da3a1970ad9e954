/*
 * Dismisses the dialog first, then calls LoginChooseActivity.loginAndEnter. This happens whichever
 * button index arrives in which.
 */
package app.login.listener;

import android.content.DialogInterface;

import com.vellano.vellano.ui.login.LoginChooseActivity;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {
    
    public final LoginChooseActivity activity;
    
    public DismissDialogClickListener(LoginChooseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        LoginChooseActivity.loginAndEnter(activity);
    }
}
