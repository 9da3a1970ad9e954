/*
 * Gates actions behind a logged-in UserSession. When the session is not logged in, both methods
 * show a toast, call logout to reset the session, open LoginChooseActivity and return false so the
 * caller stops. checkLogin starts it from the application context, which needs
 * FLAG_ACTIVITY_NEW_TASK, while checkLoginForResult starts it from the given activity so the
 * result returns with the caller's request code.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.vellano.vellano.common.StarTApplication;
import com.vellano.vellano.ui.login.LoginChooseActivity;

public class LoginGuard {
    public static boolean checkLogin() {
        Context context = StarTApplication.getInstance().getApplicationContext();
        if (UserSession.getInstance(context).isLoggedIn()) {
            return true;
        } else {
            Toast.makeText(context, "请登录后再进行操作", Toast.LENGTH_SHORT).show();
            UserSession.getInstance(context).logout();
            Intent intent = new Intent(context, LoginChooseActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return false;
        }
    }

    public static boolean checkLoginForResult(Activity activity,int code) {
        if (UserSession.getInstance(activity).isLoggedIn()) {
            return true;
        } else {
            Toast.makeText(activity, "请登录后再进行操作", Toast.LENGTH_SHORT).show();
            UserSession.getInstance(activity).logout();
            Intent intent = new Intent(activity, LoginChooseActivity.class);
            activity.startActivityForResult(intent, code);
            return false;
        }
    }
}
