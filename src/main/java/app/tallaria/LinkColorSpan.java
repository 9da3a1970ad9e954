/*
 * Clickable span that only restyles text: a click does nothing, and drawing applies the color_link
 * color from the held SecondLevelCommentActivity's resources with the underline removed.
 */
package app.tallaria;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.SecondLevelCommentActivity;

public class LinkColorSpan extends ClickableSpan {
    public final SecondLevelCommentActivity activity;

    public LinkColorSpan(SecondLevelCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(activity.getResources().getColor(R.color.color_link));
        ds.setUnderlineText(false);
    }
}
