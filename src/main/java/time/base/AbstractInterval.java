/*
 * Supplies the queries of an interval whose start is c() and end is g() in milliseconds, treated
 * as half-open: the start is included, the end excluded. Instant and interval tests share this
 * rule through containsMillis, isBefore and isAfter. A null argument consistently means the
 * current time read from mk.h_2.b(). equals also compares chronologies, while isEqualTo checks
 * only the two endpoints.
 */
package time.base;

import mk.C_2;
import mk.D_2;
import mk.K_2;
import mk.L_2;
import mk.q_2;
import mk.z_2;

public abstract class AbstractInterval implements L_2 {
    public void checkInterval(long start, long end) {
        // Equal start and end pass the check, so zero-length intervals are allowed.
        if (end < start) {
            throw new IllegalArgumentException("The end instant must be greater or equal to the start");
        }
    }

    @Override
    public mk.c_2 getEnd() {
        return new mk.c_2(g(), getChronology());
    }

    public boolean containsMillis(long millis) {
        long start = c();
        long end = g();
        // With start 10 and end 20, 10 is contained but 20 is not.
        if (millis < start || millis >= end) {
            return false;
        }
        return true;
    }

    @Override
    public mk.c_2 getStart() {
        return new mk.c_2(c(), getChronology());
    }

    @Override
    public boolean d(K_2 instant) {
        if (instant == null) {
            return containsNow();
        }
        return containsMillis(instant.n());
    }

    public boolean containsNow() {
        return containsMillis(mk.h_2.b());
    }

    @Override
    public boolean b(K_2 instant) {
        if (instant == null) {
            return isAfterNow();
        }
        return isAfter(instant.n());
    }

    public boolean isAfterNow() {
        return isAfter(mk.h_2.b());
    }

    @Override
    public boolean a(K_2 instant) {
        if (instant == null) {
            return isBeforeNow();
        }
        return isBefore(instant.n());
    }

    public boolean isBeforeNow() {
        return isBefore(mk.h_2.b());
    }

    @Override
    public long b() {
        return qk.j_2.a(g(), -c());
    }

    @Override
    public mk.l_2 p() {
        long durationMillis = b();
        // A zero length returns the shared constant rather than allocating a new object.
        if (durationMillis == 0) {
            return mk.l_2.c;
        }
        return new mk.l_2(durationMillis);
    }

    @Override
    public q_2 d() {
        return new q_2(c(), g(), getChronology());
    }

    @Override
    public z_2 a() {
        return new z_2(c(), g(), getChronology());
    }

    @Override
    public C_2 o() {
        return new C_2(c(), g(), getChronology());
    }

    @Override
    public C_2 a(D_2 type) {
        return new C_2(c(), g(), type, getChronology());
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof L_2)) {
            return false;
        }
        L_2 other = (L_2) obj;
        // Chronologies take part in equality, so the same millis under two chronologies are
        // unequal; isEqualTo ignores them.
        if (c() != other.c() || g() != other.g() || !qk.j_2.a(getChronology(), other.getChronology())) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        long start = c();
        long end = g();
        // Mixes the folded start, the folded end and the chronology's hash with the factor 31, so
        // all three parts that equals checks affect the hash.
        return (((3007 + ((int) (start ^ (start >>> 32)))) * 31) + ((int) (end ^ (end >>> 32)))) * 31 + getChronology().hashCode();
    }

    @Override
    public String toString() {
        // Prints start and end with the same chronology-bound printer, joined by a slash.
        rk.b_2 printer = rk.j_2.w().a(getChronology());
        StringBuffer stringBuffer = new StringBuffer(48);
        printer.a(stringBuffer, c());
        stringBuffer.append('/');
        printer.a(stringBuffer, g());
        return stringBuffer.toString();
    }

    @Override
    public boolean d(L_2 interval) {
        if (interval == null) {
            return containsNow();
        }
        long otherStart = interval.c();
        long otherEnd = interval.g();
        long start = c();
        long end = g();
        // For this [10,20), [10,20) and [15,15) are contained, but [20,20) is not because its
        // start must lie before 20.
        return start <= otherStart && otherStart < end && otherEnd <= end;
    }

    // without an interval, checks whether the current time lies strictly inside this one
    @Override
    public boolean e(L_2 interval) {
        long start = c();
        long end = g();
        if (interval == null) {
            long now = mk.h_2.b();
            return start < now && now < end;
        }
        long otherStart = interval.c();
        // Touching intervals do not overlap: [10,20) against [20,30) fails because 20 < 20 is
        // false, while a zero-length [15,15) inside [10,20) overlaps.
        return start < interval.g() && otherStart < end;
    }

    @Override
    public boolean c(L_2 interval) {
        long endMillis = interval == null ? mk.h_2.b() : interval.g();
        // For this [20,30), an argument [10,20) gives true, since a start equal to the other end
        // counts as after.
        return c() >= endMillis;
    }

    @Override
    public boolean a(L_2 interval) {
        if (interval == null) {
            return isBeforeNow();
        }
        // True when this interval ends at or before the other's start, because the end is
        // exclusive.
        return isBefore(interval.c());
    }

    public boolean isEqualTo(L_2 interval) {
        // Unlike equals, this check ignores the chronology and fails with a null argument.
        return c() == interval.c() && g() == interval.g();
    }

    public boolean isAfter(long millis) {
        // Strict comparison: an interval starting exactly at millis is not after it.
        return c() > millis;
    }

    public boolean isBefore(long millis) {
        // Uses <= because the end is excluded, so an interval ending at millis is already before
        // it.
        return g() <= millis;
    }
}
