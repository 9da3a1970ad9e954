/*
 * Funnels every overload into show(String), which either shows the toast on the main thread or
 * posts itself there.
 */
package util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.core2.AppContext;

/**
 * Short toasts on the application context, from any thread: a call off the main thread is posted
 * to it. The show* names are the forms the callers use; they all show one short toast.
 */
public class ToastUtils {
    /**
     * Bound to the main looper when the class loads, whatever thread loads it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(final String text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The posted call runs on the main looper, so on re-entry it passes the check and
            // shows the toast.
            MAIN.post(() -> show(text));
            return;
        }
        Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        // The resource is resolved on the calling thread, before any hop to the main thread.
        show(AppContext.getContext().getString(resId));
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showShort(String text) {
        show(text);
    }

    public static void showShort(int resId) {
        show(resId);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showMessage(String text) {
        show(text);
    }

    public static void showMessageRes(int resId) {
        show(resId);
    }
}
