/*
 * Holds one leg of a route: a start station, an optional end station, its route info and a
 * direction flag. A null end marks an incomplete segment, which hasNoEnd reports and BitmapBuilder
 * skips when packing codes. Equality and hashing compare start, end and info with null-safe
 * helpers, so two segments that differ only in reverse are equal.
 */
package app.route;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import transit.RouteInfo;
import transit.Station;

/**
 * 路由段
 *
 * 路由段分两种，不完全路由与完全路由。
 * 完全路由，就是有起始站、目的站。
 * 不完全路由，就是只有起始站，没有目的站。此处目的站为空。
 *
 */
public final class RouteSegment {
    @NonNull
    public final Station start;
    @Nullable
    public final Station end;
    @NonNull
    public final RouteInfo info;
    public final boolean reverse;

    public RouteSegment(@NonNull Station start, @Nullable Station end, @NonNull RouteInfo info,
                         boolean reverse) {
        this.start = start;
        this.end = end;
        this.info = info;
        this.reverse = reverse;
    }

    @NonNull
    public RouteInfo getInfo() {
        return this.info;
    }

    @NonNull
    public Station getStart() {
        return this.start;
    }

    @Nullable
    public Station getEnd() {
        return this.end;
    }

    public boolean isReverse() {
        return this.reverse;
    }

    public boolean hasNoEnd() { return this.end == null; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RouteSegment)) {
            return false;
        }
        final RouteSegment other = (RouteSegment) o;
        return equalsNullable(this.start, other.start) &&
              equalsNullable(this.end, other.end) &&
              equalsNullable(this.info, other.info);
    }

    @Override
    public int hashCode() {
        // An XOR of the three hashes, with null counting as zero; it stays consistent with equals
        // because reverse is left out of both.
        return hashOrZero(this.start) ^ hashOrZero(this.end) ^ hashOrZero(this.info);
    }

    @Override
    public String toString() {
        // Prints the info's count, or "null" when info is absent.
        return "[ " + this.start + " , " + this.end + " : " +
             (this.info == null ? "null" : this.info.getCount()) + " ]";
    }

    public static boolean equalsNullable(Object a, Object b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }

    public static int hashOrZero(Object obj) {
        return obj == null ? 0 : obj.hashCode();
    }
}
