// Stand-in for Jay-Goo RangeSeekBar's OnRangeChangedListener.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onRangeTouchDown(RangeSeekBar view, boolean isLeft);

    void onRangeTouchUp(RangeSeekBar view, boolean isLeft);
}
