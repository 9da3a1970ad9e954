/*
 * Turns millisecond timestamps, often carried as digit strings, into display text, and builds the
 * millisecond bounds used for day, week and month filters. The bound methods all start from
 * startOfToday, local midnight in the device time zone, shift it with Calendar arithmetic and
 * return text. Text inputs must pass isNumber before parsing, so non-numeric strings come back
 * unchanged instead of throwing. It also unwraps a Context to its Activity to tell whether that
 * Activity is finishing, and places a direct phone call.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the screens show them, ages, and the time ranges of the activity date filter; also the
 * check that a view's activity is still alive and the phone call. Times come as milliseconds since
 * the epoch; the post and create times of the models hold them as text.
 */
public class DateFormatter {
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * Relative to now for the last day ("刚刚", "5分钟前", "3小时前"), else the date and time.
     * Null stays null, and text that is not a number is returned as it is.
     */
    public static String format(String time) {
        if (time == null || !isNumber(time)) {
            return time;
        }
        long millis = Long.parseLong(time);
        // A time in the future gives a negative offset and so reads 刚刚. Example: 330000 ms ago is
        // past the first step, and 330000 / 60000 gives "5分钟前"; 25 hours ago falls through to the
        // full date.
        long offset = System.currentTimeMillis() - millis;
        if (offset < 60 * 1000L) {
            return "刚刚";
        } else if (offset < 60 * 60 * 1000L) {
            return offset / (60 * 1000L) + "分钟前";
        } else if (offset < 24 * 60 * 60 * 1000L) {
            return offset / (60 * 60 * 1000L) + "小时前";
        }
        return formatTime(DATE_TIME_PATTERN, millis);
    }

    /**
     * The date and time, e.g. "2019-03-08 14:05". Null stays null, and text that is not a number is
     * returned as it is.
     */
    public static String formatTime(String time) {
        if (time == null || !isNumber(time)) {
            return time;
        }
        return formatTime(DATE_TIME_PATTERN, Long.parseLong(time));
    }

    public static String formatTime(String pattern, long time) {
        // A fresh SimpleDateFormat per call, so no formatter instance is shared between threads;
        // the device's default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * Same as formatTime(pattern, time).
     */
    public static String formatDate(String pattern, long time) {
        return formatTime(pattern, time);
    }

    /**
     * Full years from the birth time to today, as text.
     */
    public static String calculateAge(long birthTime) {
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthTime);
        Calendar today = Calendar.getInstance();
        // Only month and then day of month are compared, so the time of day never changes the
        // result. With a year difference of 24 and the birthday still ahead this year, 23 is
        // returned.
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // One less while this year's birthday is still to come.
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return String.valueOf(age);
    }

    /**
     * True when the context belongs to an activity that is finishing or destroyed, where images
     * must not be loaded any more.
     */
    public static boolean isContextInvalid(Context context) {
        // Activity is itself a ContextWrapper, so the loop must stop there. Other wrappers are
        // peeled through getBaseContext until an Activity or a plain Context appears, and a plain
        // one, such as an application context, counts as valid.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /**
     * The given hour of the day dayOffset days from today, in milliseconds as text. Hour 24 is the
     * start of the next day, so (0, 0) to (0, 24) covers today.
     */
    public static String getDayTime(int dayOffset, int hour) {
        Calendar calendar = startOfToday();
        // Calendar.add carries over month and year ends, so negative or large offsets work.
        // Example: (-1, 0) is yesterday's midnight, and (0, 24) equals (1, 0).
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        calendar.add(Calendar.HOUR_OF_DAY, hour);
        return String.valueOf(calendar.getTimeInMillis());
    }

    /**
     * Monday of the week weekOffset weeks from this one, plus dayOffset days, at 00:00, in
     * milliseconds as text. (0, 0) to (0, 7) covers this week.
     */
    public static String getWeekTime(int weekOffset, int dayOffset) {
        Calendar calendar = startOfToday();
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Adding 5 modulo 7 maps Monday 2 to 0 and
        // Sunday 1 to 6, so weeks start on Monday whatever the locale.
        int daysSinceMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -daysSinceMonday + weekOffset * 7 + dayOffset);
        return String.valueOf(calendar.getTimeInMillis());
    }

    /**
     * The first day of the month monthOffset months from this one, at 00:00, in milliseconds as
     * text.
     */
    public static String getMonthStart(int monthOffset) {
        Calendar calendar = startOfToday();
        // Moving to day 1 before adding months keeps Calendar from clamping a day such as 31 to a
        // shorter month's last day.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, monthOffset);
        return String.valueOf(calendar.getTimeInMillis());
    }

    /**
     * The end of that month, which is the start of the following one.
     */
    public static String getMonthEnd(int monthOffset) {
        return getMonthStart(monthOffset + 1);
    }

    /**
     * Calls the number at once; the caller has checked the CALL_PHONE permission.
     */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_CALL dials without the dialer's confirmation screen; without the CALL_PHONE
        // grant, startActivity throws SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    private static Calendar startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static boolean isNumber(String text) {
        // Empty text is not a number, so parseLong never sees an empty string.
        if (text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
