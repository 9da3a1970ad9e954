/*
 * Compares strings in natural order, so runs of digits compare by numeric value ("a2" before
 * "a10") rather than character by character. The strings are walked in parallel: spaces and
 * leading zeros are skipped, digit runs are compared by compareDigitRuns, and other characters are
 * compared by char value. Skipped zeros only break a tie once both strings end.
 */
package app.text;

import java.util.Comparator;

public class NaturalOrderComparator implements Comparator<String> {

    @Override
    public int compare(final String thisValue, final String thatValue) {

        // The walk runs directly only when both strings are lowercase, or when they differ only in
        // case; in that case char values put uppercase first ("A" before "a"). Otherwise both
        // strings are lowercased and compare recurses once, and that call always enters the walk.
        if (thisValue.toLowerCase().equals(thisValue) && thatValue.toLowerCase().equals(thatValue)
                || thisValue.equalsIgnoreCase(thatValue)) {
            int thisMarker = 0;
            int thatMarker = 0;
            // Running total of skipped zeros, this side minus that side, used only when both
            // strings end with no other difference.
            int zeroCountDifference = 0;

            // charAtOrNull yields '\0' past the end, so the loop returns once either string runs out
            while (true) {
                char thisCharacter = charAtOrNull(thisValue, thisMarker);

                char thatCharacter = charAtOrNull(thatValue, thatMarker);

                int thisZeroCount = 0;
                // Leading spaces and zeros are skipped at every position and only counted for the
                // final tie-break, which sums them over the walk. "a05" vs "a5" matches on the
                // digits, then ends 1 - 0, so "a5" sorts first.
                while (Character.isSpaceChar(thisCharacter) || thisCharacter == '0') {
                    if (thisCharacter == '0') {
                        thisZeroCount++;
                    } else {
                        // physical whitespace can only come before any zeroes: 1 = " 1" != "01" = 1
                        thisZeroCount = 0;
                    }

                    thisMarker++;
                    thisCharacter = charAtOrNull(thisValue, thisMarker);
                }

                int thatZeroCount = 0;
                while (Character.isSpaceChar(thatCharacter) || thatCharacter == '0') {
                    if (thatCharacter == '0') {
                        thatZeroCount++;
                    } else {
                        // physical whitespace can only come before any zeroes: " 1" = 1 != 1 = "01"
                        thatZeroCount = 0;
                    }

                    thatMarker++;
                    thatCharacter = charAtOrNull(thatValue, thatMarker);
                }

                // When both sides are at a digit, the whole remaining runs are compared. If the
                // runs are identical, the walk goes on character by character through them.
                if (Character.isDigit(thisCharacter) && Character.isDigit(thatCharacter)) {
                    final int result = compareDigitRuns(thisValue.substring(thisMarker), thatValue.substring(thatMarker));
                    if (result != 0) {
                        return result;
                    }
                }

                zeroCountDifference += thisZeroCount - thatZeroCount;
                if (thisCharacter == '\0' && thatCharacter == '\0') {
                    // left="a   " must come before right="a 1" and right="a 000"
                    return zeroCountDifference;
                }

                // Non-digit characters compare by UTF-16 value. '\0' is lowest, so a string that
                // ends first sorts first: "ab" before "abc".
                if (thisCharacter < thatCharacter) {
                    return -1;
                } else if (thisCharacter > thatCharacter) {
                    return 1;
                }

                ++thisMarker;
                ++thatMarker;
            }
        }

        return compare(thisValue.toLowerCase(), thatValue.toLowerCase());
    }

    /**
     * Compares the digit runs at the start of left and right. The longer run is larger; for runs
     * of equal length, the first differing digit decides. Example: "12" vs "9" first records -1
     * for '1' < '9', then right runs out, so it returns 1. Identical runs give 0.
     */
    public int compareDigitRuns(final String left, final String right) {
        int thisMarker = 0;
        int thatMarker = 0;
        char thisC = charAtOrNull(left, thisMarker);
        char thatC = charAtOrNull(right, thatMarker);

        int result = 0;
        while (Character.isDigit(thisC) || Character.isDigit(thatC)) {
            if (!Character.isDigit(thisC)) return -1;
            if (!Character.isDigit(thatC)) return 1;

            if (thisC < thatC) {
                if (result == 0) result = -1;
            } else if (thisC > thatC) {
                if (result == 0) result = 1;
            } else if (thisC == '\0' && thatC == '\0') {
                return result;
            }

            thisC = charAtOrNull(left, ++thisMarker);
            thatC = charAtOrNull(right, ++thatMarker);
        }
        return result;
    }

    /**
     * Returns '\0' at or past the end. '\0' is neither a digit nor a space char, so every scan and
     * walk stops there.
     */
    public static char charAtOrNull(final String left, final int index) {
        return index >= left.length() ? '\0' : left.charAt(index);
    }
}
