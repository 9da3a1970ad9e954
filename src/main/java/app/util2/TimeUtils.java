/*
 * Formats epoch-millisecond times as strings in the default time zone, including a file's
 * last-modified date.
 */
package app.util2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static final String TAG = "TimeUtils";
    public static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 格式化时间戳
     * @param pattern 时间格式
     */
    public static String formatTime(long time, String pattern) {
        // A new formatter is built on each call, so no formatter state is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        return sdf.format(new Date(time));
    }

    /**
     * 格式化日期
     */
    public static String formatDate(long timeStamp) {
        return formatTime(timeStamp, DATE_PATTERN);
    }

    /**
     * 格式化文件日期，返回最后修改时间格式化后的日期
     * @param path 文件路径
     */
    public static String formatFileDate(String path) {
        File file = new File(path);
        if (file.exists()) {
            return formatDate(file.lastModified());
        }
        // A missing file yields this fixed string rather than formatting 0, which could give
        // 1969-12-31 in zones west of UTC.
        return "1970-01-01";
    }

}
