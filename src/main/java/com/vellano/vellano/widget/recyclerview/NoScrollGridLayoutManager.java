/*
 * Grid layout manager whose vertical scrolling starts disabled, because scrollEnabled defaults to
 * false; setScrollEnabled(true) hands the decision back to GridLayoutManager. Horizontal scrolling
 * is unaffected, since only canScrollVertically is overridden.
 */
package com.vellano.vellano.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

/**
 * While scrollEnabled is false, canScrollVertically() returns false no matter what super.canScrollVertically() would return.
 */
public class NoScrollGridLayoutManager extends GridLayoutManager {
    public boolean scrollEnabled = false;

    public NoScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public NoScrollGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NoScrollGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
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
