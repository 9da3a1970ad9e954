/*
 * Short names for the IM screens' error logging under the tag "IM" and for toasts through
 * ScreenUtil.
 */
package app.util3;

import android.util.Log;

/**
 * Error log and toast for the IM screens.
 */
public class LogUtils {
    public static final String TAG = "IM";

    public static void error(String message) {
        // String.valueOf turns a null message into "null", because Log.e needs a non-null message.
        Log.e(TAG, String.valueOf(message));
    }

    public static void showToast(String message) {
        ScreenUtil.showToast(message);
    }
}
