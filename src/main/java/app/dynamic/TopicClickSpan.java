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
        // Opens the topic list only when a moment is bound and it has a topic name.
        if(MomentItemHolder.getBinding(owner).getMoment() != null && !StringUtils.isEmpty(MomentItemHolder.getTopicName(owner))) {

            Intent intent = new Intent(MomentItemHolder.getContext(owner), DynamicListActivity.class);
            intent.putExtra("topic_id",MomentItemHolder.getBinding(owner).getMoment().getTopicId());
            intent.putExtra("topic_name",MomentItemHolder.getTopicName(owner));

            //开启意图
            MomentItemHolder.getContext(owner).startActivity(intent);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base style is applied first, then overridden with light blue and no underline.
        super.updateDrawState(ds);
        ds.setColor(MomentItemHolder.getContext(owner).getResources().getColor(R.color.lightBlue));
        ds.setUnderlineText(false);
    }
}
