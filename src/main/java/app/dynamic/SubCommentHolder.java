/*
 * Shows up to three replies under a comment, one per text view in the bound layout, plus a fourth
 * view when there are more replies. bindSubComments hides all four views first, and bindSubComment
 * turns each used one back on with its text.
 */
package app.dynamic;

import app.databinding.ExpandableTextBinding2;

import android.content.Context;
import android.view.View;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.vellano.vellano.ui.thought.model.SubCommentBean;

import java.util.List;

import app.net.StringUtils;

public class SubCommentHolder {

    public ExpandableTextBinding2 binding;
    public Context context;

    public SubCommentHolder(Context context, ExpandableTextBinding2 binding) {

        this.context = context;

        // 设置动态跟评论布局
        this.binding = binding;
    }

    public void bindSubComments(List<SubCommentBean> subCommentBeans, int replyCount) {
        // Hiding everything first keeps a reused holder from showing views left over from an
        // earlier item.
        binding.descriptionText.setVisibility(View.GONE);
        binding.summaryText.setVisibility(View.GONE);
        binding.footerText.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);

        if (subCommentBeans.size() > 0) {
            bindSubComment(binding.descriptionText, subCommentBeans.get(0));
        }

        if (subCommentBeans.size() > 1) {
            bindSubComment(binding.summaryText, subCommentBeans.get(1));
        }

        if (subCommentBeans.size() > 2) {
            bindSubComment(binding.footerText, subCommentBeans.get(2));
        }

        // This uses the replyCount argument, not the list size, so two loaded replies with
        // replyCount 5 still show the extra view.
        if (replyCount > 2) {
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }

    public void bindSubComment(ExpandableTextView expandableTextView, SubCommentBean subCommentBean) {
        expandableTextView.setVisibility(View.VISIBLE);
        // The nickname and a full-width colon are wrapped in a commenter tag. Bracketed picture
        // and audio markers are added after the message when those URLs are present.
        String text = StringUtils.withTag(subCommentBean.getNickname() + "：", "commenter") + subCommentBean.getMessage();
        if (!StringUtils.isEmpty(subCommentBean.getPicUrl())) {
            text += "[图片]";
        }

        if (!StringUtils.isEmpty(subCommentBean.getVoiceUrl())) {
            text += "[音频]";
        }

        expandableTextView.setContent(text);
    }

}
