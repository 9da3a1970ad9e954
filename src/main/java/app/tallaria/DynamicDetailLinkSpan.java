/*
 * Clickable text span for DynamicDetailActivity. A tap calls the activity's static getDetailBean
 * helper, and the text is drawn in the color_link color without an underline.
 */
package app.tallaria;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.DynamicDetailActivity;

public class DynamicDetailLinkSpan extends ClickableSpan {
    public final DynamicDetailActivity activity;

    public DynamicDetailLinkSpan(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        DynamicDetailActivity.getDetailBean(activity);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The super call runs first, so the color and underline settings made after it replace its
        // defaults.
        super.updateDrawState(ds);
        ds.setColor(activity.getResources().getColor(R.color.color_link));
        ds.setUnderlineText(false);
    }
}
