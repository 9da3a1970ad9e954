/*
 * Implements the field accessors and conversions of a date-time that sits on an instant in
 * milliseconds. Every field getter asks the chronology for one field and reads it at n(), so
 * results follow the chronology and zone the instant carries. The calendar conversions take the
 * zone's TimeZone from l() and set the time from the Date returned by d(). Format methods build a
 * formatter from a pattern and fall back to toString when the pattern is null.
 */
package time.base;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import mk.I_2;

import org.joda.convert.ToString;

public abstract class AbstractDateTime extends AbstractInstant implements I_2 {
    public Calendar toCalendar(Locale locale) {
        // A null locale falls back to the JVM default; Calendar.getInstance may then pick a
        // locale-specific calendar system rather than a Gregorian one.
        if (locale == null) {
            locale = Locale.getDefault();
        }
        Calendar calendar = Calendar.getInstance(getZone().l(), locale);
        calendar.setTime(d());
        return calendar;
    }

    @Override
    public int b(mk.g_2 fieldType) {
        // The field type is first bound to this object's chronology and only then read at n(), so
        // the same type gives different values under different chronologies.
        if (fieldType == null) {
            throw new IllegalArgumentException("The DateTimeFieldType must not be null");
        }
        return fieldType.a(getChronology()).a(n());
    }

    /**
     * Each getter from here on follows the same pattern: pick one field from the chronology and
     * evaluate it at n().
     */
    @Override
    public int x() {
        return getChronology().b().a(n());
    }

    @Override
    public int getDayOfMonth() {
        return getChronology().g().a(n());
    }

    @Override
    public int getDayOfWeek() {
        return getChronology().h().a(n());
    }

    @Override
    public int getDayOfYear() {
        return getChronology().i().a(n());
    }

    @Override
    public int B() {
        return getChronology().p().a(n());
    }

    @Override
    public int w() {
        return getChronology().u().a(n());
    }

    @Override
    public int E() {
        return getChronology().K().a(n());
    }

    @Override
    public int C() {
        return getChronology().L().a(n());
    }

    @Override
    public int v() {
        return getChronology().w().a(n());
    }

    @Override
    public int D() {
        return getChronology().B().a(n());
    }

    @Override
    public int u() {
        return getChronology().F().a(n());
    }

    @Override
    public int A() {
        return getChronology().A().a(n());
    }

    @Override
    public int r() {
        return getChronology().D().a(n());
    }

    @Override
    public int s() {
        return getChronology().y().a(n());
    }

    @Override
    public int getYear() {
        return getChronology().J().a(n());
    }

    @Override
    public int getEra() {
        return getChronology().k().a(n());
    }

    @Override
    public int y() {
        return getChronology().t().a(n());
    }

    @Override
    public int z() {
        return getChronology().v().a(n());
    }

    @Override
    public String d(String pattern) {
        // A null pattern yields the default toString text instead of failing.
        if (pattern == null) {
            return toString();
        }
        return rk.a_2.c(pattern).a(this);
    }

    @Override
    public String a(String pattern, Locale locale) throws IllegalArgumentException {
        if (pattern == null) {
            return toString();
        }
        // Same as the one-argument form, but the formatter is switched to the given locale before
        // printing.
        return rk.a_2.c(pattern).a(locale).a(this);
    }

    @Override
    @ToString
    public String toString() {
        return super.toString();
    }

    public GregorianCalendar toGregorianCalendar() {
        mk.j_2 zone = getZone();
        // Always a GregorianCalendar in the zone's TimeZone, using the default locale, unlike
        // toCalendar, whose calendar type can vary with locale.
        GregorianCalendar gregorianCalendar = new GregorianCalendar(zone.l());
        gregorianCalendar.setTime(d());
        return gregorianCalendar;
    }
}
