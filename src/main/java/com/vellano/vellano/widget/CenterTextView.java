/*
 * Draws its text through its own StaticLayout, with each line centred across the full view width,
 * in place of the normal TextView drawing. The layout is rebuilt on each size change from the
 * text, size, colour and extra line spacing at that moment. Changes to any of those therefore
 * appear only after the next size change.
 */
package com.vellano.vellano.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

// draw Center Text
public class CenterTextView extends AppCompatTextView {

    public StaticLayout layout;
    public TextPaint paint;

    public CenterTextView(Context context) {
        super(context);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void prepareLayout() {
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(getTextSize());
        paint.setColor(getCurrentTextColor());
        // Uses a spacing multiplier of 1.0 plus the view's extra line spacing; includePad false
        // adds no extra font padding at the top or bottom.
        layout = new StaticLayout(getText(), paint, getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0f, getLineSpacingExtra(), false);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        prepareLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only this layout is drawn, starting at the canvas origin
        // and ignoring the view's padding.
        layout.draw(canvas);
    }
}
