/*
 * Sizes a RelativeLayout so its height is always its width times factor, which defaults to 1 and
 * gives a square. The width comes from the parent's spec, and the height spec passed in is
 * replaced with an exact one before the normal RelativeLayout measure runs.
 */
package com.vellano.vellano.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

    public float factor = 1f;

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));

        int childWidthSize = getMeasuredWidth();
        // Example: a width of 400 with factor 0.75 gives an exact height of 300; the cast drops
        // any fraction.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (childWidthSize * factor), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Requests a new layout so the new ratio takes effect on the next measure.
     */
    public void setFactor(float factor) {
        this.factor = factor;
        requestLayout();
    }
}
