/*
 * RecyclerView that stops ancestor ViewGroups from intercepting its touch events. It also
 * intercepts any move that is at least as horizontal as it is vertical, so its children do not
 * receive it. downX and downY keep the ACTION_DOWN point for that comparison.
 */
package com.vellano.vellano.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.support.annotation.Nullable;

public class ScrollRecyclerView extends StarRecyclerview {

    public float downX;
    public float downY;

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Repeated for every event, including ACTION_DOWN, after which ancestors clear the flag.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        boolean b = super.onInterceptTouchEvent(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Up and cancel never report an interception, whatever super returned.
                b = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: down at (50, 50) and a move to (53, 52) give moveX 3 and moveY 2, so
                // the move is intercepted; a move to (51, 55) gives 1 and 5 and falls back to the
                // result from super.
                float moveX = Math.abs(e.getX() - downX);
                float moveY = Math.abs(e.getY() - downY);
                if (moveX > 0 || moveY > 0) {
                    if (moveX >= moveY) {
                        requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
                break;
        }
        return b;
    }
}
