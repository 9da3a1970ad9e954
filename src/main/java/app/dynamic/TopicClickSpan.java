/*
 * Makes a topic name in a moment's text clickable. A tap opens DynamicListActivity for that topic,
 * and the span is drawn in light blue with no underline.
 */
package app.dynamic;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.DynamicListActivity;

import app.net.StringUtils;

public class TopicClickSpan extends ClickableSpan {

    public final MomentItemHolder owner;

    public TopicClickSpan(MomentItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View widget) {
        // Nothing opens when the item has no media info or the topic name is empty, so a started
        // activity gets both the id and the name extras.
        if(owner.getBinding().getMediaInfo() != null && !StringUtils.isEmpty(owner.getTopicName())) {

            Intent intent = new Intent(owner.getContext(), DynamicListActivity.class);
            intent.putExtra("topic_id",owner.getBinding().getMediaInfo().getTopicId());
            intent.putExtra("topic_name",owner.getTopicName());

            //开启意图
            owner.getContext().startActivity(intent);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(owner.getContext().getResources().getColor(R.color.lightBlue));
        ds.setUnderlineText(false);
    }
}
