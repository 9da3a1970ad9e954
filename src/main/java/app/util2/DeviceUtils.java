/*
 * Android helpers for tinting the status-bar area, naming photo files by timestamp and checking
 * external storage. applyStatusBarColor relies on getStatusBarHeight, which yields a dimension
 * resource id rather than pixels.
 */
package app.util2;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DeviceUtils {
    public static void applyStatusBarColor(Activity activity, int container_id, int statusColor) {
        // Runs only on API 19 and up; older versions are left unchanged.
        if (Build.VERSION.SDK_INT > 18) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // The view must exist and be a LinearLayout, or the cast or call fails.
            LinearLayout llChatContainer = (LinearLayout) activity.findViewById(container_id);
            llChatContainer.setBackgroundColor(statusColor);
            int statusHeight = DeviceUtils.getStatusBarHeight();
            // With the translucent flag, content starts under the status bar, so padding the
            // colored container by the bar's height lets the color fill the bar; a zero id from a
            // failed lookup gives no padding.
            int topPadding = statusHeight != 0
                    ? activity.getResources().getDimensionPixelSize(statusHeight) : 0;
            llChatContainer.setPadding(0, topPadding, 0, 0);
        }
    }

    public static String createTimestampFileName() {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
                .format(new Date());
        return timeStamp + ".jpg";
    }

    // 通过反射取得系统状态栏高度的资源id，失败时返回0
    public static int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = x;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
