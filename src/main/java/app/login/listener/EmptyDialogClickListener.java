/*
 * Does nothing on click. It holds a LoginChooseActivity reference that it never reads, so any
 * dismissal is left to the dialog itself.
 */
package app.login.listener;

import android.content.DialogInterface;

import com.vellano.vellano.ui.login.LoginChooseActivity;

public class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    
    public final LoginChooseActivity activity;
    
    public EmptyDialogClickListener(LoginChooseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
