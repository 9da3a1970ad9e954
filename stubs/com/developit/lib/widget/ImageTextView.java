// Stand-in for com.developit.lib's ImageTextView: a TextView with one icon beside its text; setDrawable swaps the icon on the side it already has (left when none).
package com.developit.lib.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class ImageTextView extends TextView {
    /** Index (start, top, end, bottom) of the side the icon is on, chosen at the first setDrawable. */
    private int side = -1;

    public ImageTextView(Context context) {
        super(context);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawable(int resId) {
        setDrawable(getContext().getDrawable(resId));
    }

    public void setDrawable(Drawable drawable) {
        if (side < 0) {
            Drawable[] drawables = getCompoundDrawablesRelative();
            side = 0;
            while (side < 3 && drawables[side] == null) {
                side++;
            }
            if (drawables[side] == null) {
                side = 0;
            }
        }
        Drawable[] updated = new Drawable[4];
        updated[side] = drawable;
        setCompoundDrawablesRelativeWithIntrinsicBounds(updated[0], updated[1], updated[2], updated[3]);
    }
}
