/*
 * Gives a duration all of its comparisons, equality, hashing and ISO-style text from the single
 * millisecond length n(). The three comparison methods accept null by swapping in the constant
 * mk.l_2.c and then delegate to compareTo. equals and hashCode both look only at n(), so any J_2
 * with the same length is equal whatever its class.
 */
package time.base;

import mk.C_2;
import mk.J_2;

import org.joda.convert.ToString;

public abstract class AbstractDuration implements J_2 {
    @Override
    public boolean b(J_2 other) {
        // Substituting the constant keeps a null argument from reaching other.n() in compareTo.
        if (other == null) {
            other = mk.l_2.c;
        }
        return compareTo(other) < 0;
    }

    @Override
    public boolean c(J_2 other) {
        if (other == null) {
            other = mk.l_2.c;
        }
        return compareTo(other) == 0;
    }

    @Override
    public boolean d(J_2 other) {
        if (other == null) {
            other = mk.l_2.c;
        }
        return compareTo(other) > 0;
    }

    @Override
    public int compareTo(J_2 other) {
        long millis = n();
        long otherMillis = other.n();
        // Explicit comparisons instead of subtracting the two longs avoid overflow when the values
        // lie far apart.
        if (millis < otherMillis) {
            return -1;
        }
        return millis > otherMillis ? 1 : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof J_2)) {
            return false;
        }
        J_2 other = (J_2) obj;
        return n() == other.n();
    }

    @Override
    public int hashCode() {
        long millis = n();
        // Folds the high and low 32 bits together, matching Long.hashCode, so equal lengths always
        // hash alike.
        return (int) (millis ^ (millis >>> 32));
    }

    @Override
    public C_2 o() {
        return new C_2(n());
    }

    @Override
    public mk.l_2 p() {
        return new mk.l_2(n());
    }

    @Override
    @ToString
    public String toString() {
        int insertAt;
        boolean negative;
        int minLength;
        long millis = n();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("PT");
        // The sign matters because a leading minus shifts where padding zeros must go and how long
        // the text must be.
        if (millis < 0) {
            negative = true;
        } else {
            negative = false;
        }
        rk.i_2.a(stringBuffer, millis);
        // pad with zeros after the sign so at least seconds and three fraction digits exist
        while (true) {
            int length = stringBuffer.length();
            if (negative) {
                minLength = 7;
            } else {
                minLength = 6;
            }
            if (length >= minLength) {
                break;
            }
            if (negative) {
                insertAt = 3;
            } else {
                insertAt = 2;
            }
            stringBuffer.insert(insertAt, "0");
        }
        // If the appended text is the decimal millis, 1500 gives PT1500 and then PT1.500S, 5 is
        // padded to PT0005 and gives PT0.005S, and 2000 drops three zeros to give PT2S.
        long seconds = millis / 1000;
        if (seconds * 1000 == millis) {
            stringBuffer.setLength(stringBuffer.length() - 3);
        } else {
            stringBuffer.insert(stringBuffer.length() - 3, ".");
        }
        stringBuffer.append('S');
        return stringBuffer.toString();
    }
}
