/*
 * Wraps a mutable Calendar in the default time zone and locale; getDate and format leave it
 * untouched, while truncateToMinute changes it in place.
 */
package time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A moment in the default time zone, as the chat time labels of app.util3.DateUtils read it: its
 * calendar day, its weekday counted from Monday, and its text in a date pattern.
 */
public class DateTime {
    public final Calendar calendar = Calendar.getInstance();

    /**
     * Now.
     */
    public DateTime() {
    }

    /**
     * @param millis milliseconds since the epoch
     */
    public DateTime(long millis) {
        calendar.setTimeInMillis(millis);
    }

    /**
     * The start (00:00) of this moment's day, as a new DateTime.
     */
    public DateTime getDate() {
        // Copying through the millisecond value keeps this object's calendar unchanged while the
        // copy is cut to midnight.
        DateTime date = new DateTime(calendar.getTimeInMillis());
        date.calendar.set(Calendar.HOUR_OF_DAY, 0);
        date.calendar.set(Calendar.MINUTE, 0);
        date.calendar.set(Calendar.SECOND, 0);
        date.calendar.set(Calendar.MILLISECOND, 0);
        return date;
    }

    /**
     * 1 for Monday through 7 for Sunday.
     */
    public int getDayOfWeek() {
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday 1 through Saturday 7, so Monday's 2 becomes 1, Saturday's 7
        // becomes 6, and Sunday becomes 7.
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    /**
     * Drops the seconds and milliseconds of this moment.
     */
    public void truncateToMinute() {
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * @param pattern a SimpleDateFormat pattern, e.g. "HH:mm"
     */
    public String format(String pattern) {
        // A new formatter is made for each call, so no SimpleDateFormat, which is not thread-safe,
        // is shared.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }
}
