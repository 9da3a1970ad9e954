// Stand-in for the FBReader e-book engine's ZLIntegerRangeOption: an int setting kept within its range (in memory).
package org.geometerplus.zlibrary.core.options;

public class ZLIntegerRangeOption {
    public final int MinValue;
    public final int MaxValue;
    private int value;

    public ZLIntegerRangeOption(int minValue, int maxValue, int defaultValue) {
        this.MinValue = minValue;
        this.MaxValue = maxValue;
        this.value = defaultValue;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = Math.max(MinValue, Math.min(MaxValue, value));
    }
}
