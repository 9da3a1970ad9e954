/*
 * Counts calendar days between two DateTimes by dividing their millisecond difference by a fixed
 * day length and rounding the result.
 */
package time;

/**
 * A count of whole days between two DateTimes.
 */
public class Days {
    public static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    public final int days;

    public Days(int days) {
        this.days = days;
    }

    /**
     * Days from start to end, negative when end comes first. Meant for the starts of days
     * (DateTime.getDate): the count is rounded, so a day made 23 or 25 hours long by a
     * daylight-saving change still counts as one.
     */
    public static Days between(DateTime start, DateTime end) {
        long millis = end.calendar.getTimeInMillis() - start.calendar.getTimeInMillis();
        // A 23-hour day gives 82,800,000 / 86,400,000 ≈ 0.96 and a 25-hour day gives ≈ 1.04; both
        // round to 1.
        return new Days((int) Math.round(millis / (double) DAY_MILLIS));
    }

    public int getDays() {
        return days;
    }
}
