// Stand-in for LQR OptionItemView: a settings row with a title on the left (android:text) and a value on the right (setRightText).
package com.lqr.optionitemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Only two TextViews: the title comes from android:text alone, and other attributes of the
 * library's row, such as icons, are not read.
 */
public class OptionItemView extends LinearLayout {
    private final TextView rightText;

    public OptionItemView(Context context) {
        this(context, null);
    }

    public OptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView leftText = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        leftText.setText(a.getText(0));
        a.recycle();
        addView(leftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightText = new TextView(context);
        rightText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(rightText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }
}
