/*
 * Linear layout manager whose vertical scrolling starts disabled, because scrollEnabled defaults
 * to false; setScrollEnabled(true) hands the decision back to LinearLayoutManager. Horizontal
 * scrolling is unaffected, since only canScrollVertically is overridden.
 */
package com.vellano.vellano.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

/**
 * While scrollEnabled is false, canScrollVertically() returns false no matter what super.canScrollVertically() would return.
 */
public class NoScrollLayoutManager extends LinearLayoutManager {
    public boolean scrollEnabled = false;

    public NoScrollLayoutManager(Context context) {
        super(context);
    }

    public NoScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NoScrollLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        // The flag is read on each call, so a change takes effect at the next scroll query.
        return scrollEnabled && super.canScrollVertically();
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
