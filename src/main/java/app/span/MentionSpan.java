/*
 * Shows a reply mention in an edit field without its text being typed: the span covers a
 * placeholder character and draws "@nickname " in light blue over it. As a MentionFilter, the same
 * span later tells whether the mention is still in the field, strips it from the message to send,
 * and gives the id of the commenter being replied to.
 */
package app.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.style.ReplacementSpan;
import android.widget.EditText;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.model.CommentsBean;

import app.mention.MentionFilter;

/**
 * Draws the character it covers as "@nickname " of the comment being replied to.
 */
public class MentionSpan extends ReplacementSpan implements MentionFilter {

    public final CommentsBean.ContentBean comment;
    public final String label;
    public final float textSize;
    public final int color;

    public MentionSpan(Context context, CommentsBean.ContentBean comment, float textSize) {
        this.comment = comment;
        // Built once, so getSize and draw measure and paint exactly the same text.
        this.label = "@" + comment.getCommenter().getNickname() + " ";
        this.textSize = textSize;
        this.color = context.getResources().getColor(R.color.lightBlue);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.setTextSize(textSize);
        // The line reserves the label's width, rounded up, not the covered character's width; the
        // text size is set first so measuring matches drawing.
        return (int) Math.ceil(paint.measureText(label));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, Paint paint) {
        int oldColor = paint.getColor();
        paint.setTextSize(textSize);
        paint.setColor(color);
        canvas.drawText(label, x, y, paint);
        // The colour is put back because the paint is shared with the rest of the text.
        paint.setColor(oldColor);
    }

    @Override
    public boolean hasMention(EditText editText) {
        // getSpanStart gives -1 once the span is no longer attached to the text.
        return editText.getText().getSpanStart(this) >= 0;
    }

    @Override
    public String getMentionText(EditText editText) {
        Editable text = editText.getText();
        int start = text.getSpanStart(this);
        int end = text.getSpanEnd(this);
        String message = text.toString();
        if (start >= 0) {
            // Cuts the covered characters out: "X hello " with the span on "X" becomes " hello ",
            // and trim then gives "hello".
            message = message.substring(0, start) + message.substring(end);
        }
        return message.trim();
    }

    @Override
    public String getMentionIds() {
        return comment.getCommenterId();
    }
}
