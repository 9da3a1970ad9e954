/*
 * Turns dates and times into short Chinese display labels and has a few related helpers.
 * formatTimeOfDay adds a period-of-day prefix to the clock time. The relative formatters pick a
 * today, yesterday, weekday or month-day label from the calendar-day distance to now, and both get
 * their clock part from formatHourMinute. The other helpers check whether two dates share a week,
 * name a weekday and format durations as mm:ss. All methods are static and keep no state.
 */
package app.util3;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import android.support.annotation.NonNull;
import time.DateTime;
import time.Days;

/**
 * 时间和日期等助手
 */
@SuppressWarnings("unused")
public class DateUtils {
    /**
     * 显示规则
     * 0:00-4:59 凌晨 时间
     * 5:00-11:59 上午 时间
     * 12:00-17:59 下午 时间
     * 18:00-23:59 晚上 时间
     */
    public static String formatTimeOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // For hours 0-11 the KK pattern gives 00-11, the same digits as a 24-hour clock, while hh
        // gives 01-12, so 13:05 becomes "下午 01:05" and 12:30 stays "下午 12:30".
        SimpleDateFormat s24DateFormat = new SimpleDateFormat("KK:mm", Locale.getDefault());
        SimpleDateFormat s12DateFormat = new SimpleDateFormat("hh:mm", Locale.getDefault());

        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        if (hour >= 0 && hour < 5) {
            return "凌晨 " + s24DateFormat.format(date);
        } else if (hour >= 5 && hour < 12) {
            return "上午 " + s24DateFormat.format(date);
        } else if (hour >= 12 && hour < 18) {
            return "下午 " + s12DateFormat.format(date);
        } else if (hour >= 18 && hour < 24) {
            return "晚上 " + s12DateFormat.format(date);
        } else {
            return "";
        }
    }

    public static String formatFriendlyDate(long timeDate) {
        DateTime curTime = new DateTime();
        DateTime thisTime = new DateTime(timeDate);

        // Distance in calendar days between the two dates; it is made absolute below, so a future
        // timestamp gets the same label as a past one at the same distance.
        int intervalDay = Days.between(thisTime.getDate(), curTime.getDate()).getDays();

        int intervalDayAbs = Math.abs(intervalDay);

        if (intervalDayAbs < 1) {
            return formatHourMinute(thisTime);
        } else if (intervalDayAbs == 1) {
            return "昨天 " + formatHourMinute(thisTime);
        } else if (intervalDayAbs <= 7) {
            // Dates 2 to 7 days away get a weekday label; the cases map 1 to 周一 through 7 to 周日,
            // so getDayOfWeek must number Monday as 1.
            switch (thisTime.getDayOfWeek()) {
                case 1:
                    return "周一 " + formatHourMinute(thisTime);
                case 2:
                    return "周二 " + formatHourMinute(thisTime);
                case 3:
                    return "周三 " + formatHourMinute(thisTime);
                case 4:
                    return "周四 " + formatHourMinute(thisTime);
                case 5:
                    return "周五 " + formatHourMinute(thisTime);
                case 6:
                    return "周六 " + formatHourMinute(thisTime);
                case 7:
                    return "周日 " + formatHourMinute(thisTime);
                default:
                    return "";
            }
        } else {
            // Beyond a week, the DateTime's own format fills in month and day, and the HH:mm text
            // from formatHourMinute is appended to the pattern.
            return thisTime.format("MM月dd日 " + formatHourMinute(thisTime));
        }
    }

    /**
     * Applies the same distance rules and labels as formatFriendlyDate.
     */
    public static String formatRecentDate(long timeDate) {
        DateTime curTime = new DateTime();
        DateTime thisTime = new DateTime(timeDate);

        int intervalDay = Days.between(thisTime.getDate(), curTime.getDate()).getDays();

        int intervalDayAbs = Math.abs(intervalDay);

        if (intervalDayAbs < 1) {
            return formatHourMinute(thisTime);
        } else if (intervalDayAbs == 1) {
            return "昨天 " + formatHourMinute(thisTime);
        } else if (intervalDayAbs <= 7) {
            switch (thisTime.getDayOfWeek()) {
                case 1:
                    return "周一 " + formatHourMinute(thisTime);
                case 2:
                    return "周二 " + formatHourMinute(thisTime);
                case 3:
                    return "周三 " + formatHourMinute(thisTime);
                case 4:
                    return "周四 " + formatHourMinute(thisTime);
                case 5:
                    return "周五 " + formatHourMinute(thisTime);
                case 6:
                    return "周六 " + formatHourMinute(thisTime);
                case 7:
                    return "周日 " + formatHourMinute(thisTime);
                default:
                    return "";
            }
        } else {
            return thisTime.format("MM月dd日 " + formatHourMinute(thisTime));
        }
    }

    @NonNull
    public static String formatHourMinute(DateTime dt) {
        // truncateToMinute is called on the passed DateTime before it is formatted on a 24-hour
        // clock.
        dt.truncateToMinute();
        return dt.format("HH:mm");
    }

    /**
     * WEEK_OF_YEAR follows the default locale's week rules. Across a year boundary, a match can
     * only happen when the earlier date is in December (MONTH 11), in either argument order; for
     * example, 31 Dec and 2 Jan can both fall in week 1.
     */
    public static boolean isSameWeek(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        int subYear = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
        if (subYear == 0) {
            return cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR);
        } else if (1 == subYear && 11 == cal2.get(Calendar.MONTH)) {
            return cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR);
        } else return -1 == subYear && 11 == cal1.get(Calendar.MONTH) && cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR);
    }


    public static String getWeekdayName(Date date) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // array from 星期日.
        return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 将整数秒转换为 mm:ss 格式
     *
     * @param secs 整数秒
     */
    public static String formatDuration(long secs) {
        // Minutes are not wrapped at 60: 3725 s gives "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d", secs / 60, secs % 60);
    }


    /**
     * Appends a double-quote mark as the seconds sign, so 65 gives 01:05 followed by the quote.
     */
    public static String formatVoiceDuration(int secs) {
        return formatDuration(secs) + "\"";
    }
}
