/*
 * Static helpers built on the context AppContext provides. A handler on the main looper lets
 * toasts and delayed tasks reach the UI thread from any caller.
 */
package app.util3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.core2.AppContext;

/**
 * Screen and UI helpers on the application context: screen size, dp conversion, strings, toasts
 * and work posted to the main thread.
 */
public class ScreenUtil {
    /** The one toast that ToastRunnable reuses. */
    public static Toast toast;

    /**
     * Bound to the main looper when the class loads, whichever thread loads it.
     */
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Context getContext() {
        return AppContext.getContext();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    /** Shows the message on the main thread, from any thread. */
    public static void showToast(String message) {
        MAIN.post(new ToastRunnable(message));
    }

    /**
     * The task runs on the main thread and stays queued on MAIN until then.
     */
    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(int dp) {
        // Adding 0.5 rounds to the nearest pixel: 150 dp at density 2.75 is 412.5, which becomes
        // 413.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
