/*
 * Works as a LinearLayout that measures its children from last to first at their natural width.
 * When the first child would push the row past the available width, only that child shrinks to the
 * space left, so the later children keep their full width.
 */
package com.vellano.vellano.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class AutoLayout extends LinearLayout {
    public AutoLayout(Context context) {
        super(context);
    }

    public AutoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthUsed = 0;
        // Walking backwards means every other visible child is already counted in widthUsed by the
        // time index 0 is reached.
        for (int i = getChildCount() - 1; i >= 0; --i) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // An UNSPECIFIED width gives each child its natural width before any limit; margins
            // are added on the next line.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            if (i == 0) {
                // Example: available width 300, later children using 120, and a first child 250
                // wide with margins of 10 on each side, so 270 in all. Since 120 + 270 > 300,
                // lp.width = 300 - 120 - 20 = 160. A negative result is clamped to 0.
                if (widthUsed + childWidth > width) {
                    // overflow first child view
                    int childWidthToSet = width - widthUsed - lp.rightMargin - lp.leftMargin;
                    lp.width = childWidthToSet > 0 ? childWidthToSet : 0;
                } else {
                    // When the first child fits, its width goes back to wrap content, which undoes
                    // an earlier clamp once space frees up.
                    lp.width = LayoutParams.WRAP_CONTENT;
                }
            }
            widthUsed += childWidth;
        }
        // The normal LinearLayout pass then measures with the width just written into the first
        // child's params.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
