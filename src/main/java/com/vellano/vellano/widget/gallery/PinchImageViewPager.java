package com.vellano.vellano.widget.gallery;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Pager of the gallery. While the page's main PinchImageView is zoomed, or while two fingers are
 * down, the pager leaves the gesture to the image instead of turning the page.
 */
public class PinchImageViewPager extends ViewPager {
    public PinchImageView mainPinchImageView;

    public PinchImageViewPager(Context context) {
        super(context);
    }

    public PinchImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set each time a page becomes the current one.
     */
    public void setMainPinchImageView(PinchImageView pinchImageView) {
        mainPinchImageView = pinchImageView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() > 1
                || (mainPinchImageView != null && mainPinchImageView.getZoom() > 1f)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
