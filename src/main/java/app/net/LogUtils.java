/*
 * Static wrappers over android.util.Log. The enabled flag silences debug and info, which also skip
 * empty content; the error overloads log regardless.
 */
package app.net;

import android.util.Log;

public class LogUtils {
    public static boolean enabled = true;

    public LogUtils() {
    }

    public static void debug(String tag, String content) {
        if (enabled && !StringUtils.isEmpty(content)) {
            Log.d(tag, content);
        }

    }

    public static void error(String tag, String content) {
        Log.e(tag, content);
    }

    public static void info(String tag, String content) {
        if (enabled && !StringUtils.isEmpty(content)) {
            Log.i(tag, content);
        }

    }

    public static void error(String tag, String content, Throwable e) {
        Log.e(tag, content, e);
    }

    public static void debug(String tag, String content, Throwable e) {
        if (enabled && !StringUtils.isEmpty(content)) {
            Log.d(tag, content, e);
        }

    }

    public static void error(String tag, Throwable e) {
        // Uses the throwable's message as the log text when it has one, else an empty string.
        if (e != null && !StringUtils.isEmpty(e.getMessage())) {
            Log.e(tag, e.getMessage(), e);
        } else {
            Log.e(tag, "", e);
        }

    }
}
