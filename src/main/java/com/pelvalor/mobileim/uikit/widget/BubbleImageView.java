/*
 * Draws over the image after the normal ImageView drawing: a translucent black wash while sending,
 * and a centred white percentage label when progress is visible. Each setter redraws the view at
 * once.
 */
package com.pelvalor.mobileim.uikit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image (or video thumbnail) of a chat message. While the message is being sent the picture is
 * dimmed, and the upload progress can be shown over it as a percentage.
 */
public class BubbleImageView extends ImageView {
    public boolean sending = false;
    public boolean progressVisible = false;
    public int percent = 0;
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleImageView(Context context) {
        this(context, null);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 14 scaled pixels, so the label follows the user's font size setting.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setSending(boolean sending) {
        this.sending = sending;
        invalidate();
    }

    public void setProgressVisible(boolean visible) {
        this.progressVisible = visible;
        invalidate();
    }

    public void setPercent(int percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sending) {
            // Alpha 0x70 is 112 of 255, about 44% black, over the whole canvas.
            canvas.drawColor(0x70000000);
        }
        if (progressVisible) {
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down to centre the glyphs. For example, height 100, ascent -13 and descent 3 give y
            // = 50 + 5 = 55.
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            // percent is drawn as given, with no clamping to 0 to 100.
            canvas.drawText(percent + "%", getWidth() / 2f, y, textPaint);
        }
    }
}
