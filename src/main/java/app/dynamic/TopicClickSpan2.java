/*
 * Makes a topic in reply text clickable: a tap opens the topic list screen for the bound media's
 * topic, and the text is drawn yellow without an underline.
 */
package app.dynamic;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.net.StringUtils;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.DynamicListActivity;

public class TopicClickSpan2 extends ClickableSpan {
    private final ReplyMomentHolder holder;

    public TopicClickSpan2(ReplyMomentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View widget) {
        // Nothing opens unless both the media and a recorded topic name exist.
        if (holder.getBinding().getMediaInfo() != null && !StringUtils.isEmpty(holder.getTopicName())) {
            Intent intent = new Intent(holder.getContext(), DynamicListActivity.class);
            intent.putExtra("topic_id", holder.getBinding().getMediaInfo().getTopicId());
            intent.putExtra("topic_name", holder.getTopicName());
            holder.getContext().startActivity(intent);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Keeps the default link style but replaces its color and removes the underline.
        ds.setColor(holder.getContext().getResources().getColor(R.color.yellow));
        ds.setUnderlineText(false);
    }
}
