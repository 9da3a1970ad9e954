/*
 * Sets the cover image's bottom margin once the answer text has been laid out, because its line
 * count is only known after layout. It reads and writes the QuestionViewHolder's views through
 * that class's static accessors and unregisters itself after the first pass.
 */
package feed;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import app.net.DensityUtils;

import com.vellano.vellano.ui.thought.model.SubCommentBean;

public class ImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final QuestionViewHolder holder;
    public final SubCommentBean comment;

    public ImageLayoutListener(QuestionViewHolder holder, SubCommentBean comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onGlobalLayout() {
        int lineCount = QuestionViewHolder.getBinding(holder).labelOne.getLineCount();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) QuestionViewHolder.getBinding(holder).coverImage.getLayoutParams();
        // Multi-line text or a voice clip pushes the image up by the bottom panel's height.
        if (lineCount > 1 || ! TextUtils.isEmpty(comment.getVoiceUrl())) {
            // The margin is 12dp converted to pixels plus panelTwo's measured height. At density 2
            // with a 60px panel this gives 24 + 60 = 84.
            params.bottomMargin = (int)DensityUtils.dp2px(QuestionViewHolder.getContext(holder), 12) + QuestionViewHolder.getBinding(holder).panelTwo.getMeasuredHeight();
        } else {
            params.bottomMargin = 0;
        }
        QuestionViewHolder.getBinding(holder).coverImage.setLayoutParams(params);
        // Removing itself makes each registration run once. bind registers a new listener whenever
        // the comment has a picture.
        QuestionViewHolder.getBinding(holder).labelOne.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
