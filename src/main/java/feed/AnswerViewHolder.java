/*
 * Binds one answer into a feed row and opens the answer's detail screen when the row's content
 * area is tapped. bind fills the text, counts, time and author views, and openDetail passes the
 * answer id and the answer itself to AnswerDetailActivity.
 */
package feed;

import app.common.DateFormatter;

import app.databinding.RoundedAvatarBinding3;

import app.core.UserSession;

import app.image3.ImageManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.AnswerDetailActivity;
import com.vellano.vellano.ui.question.model.AnswerBean;

import android.support.annotation.NonNull;

public class AnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public AnswerBean answer;
    public Context context;
    public RoundedAvatarBinding3 binding;

    public AnswerViewHolder(Context context, RoundedAvatarBinding3 binding, @NonNull View itemView) {
        super(itemView);
        this.context = context;
        this.binding = binding;
        bindClick();
    }

    /**
     * Both the id and the whole AnswerBean go in as extras. From an Activity context the screen
     * starts for result with request code 1001, so the caller can react when it returns; any other
     * context gets a plain start.
     */
    private void openDetail() {
        Intent intent = new Intent(context, AnswerDetailActivity.class);
        intent.putExtra("answerId", answer.getCommentId());
        intent.putExtra("comment", answer);
        if (context instanceof Activity) {
            ((Activity)context).startActivityForResult(intent, 1001);
        } else {
            context.startActivity(intent);
        }
    }

    private void bindClick() {
        binding.contentLayout.setOnClickListener(this);
    }

    /**
     * A null answer is stored and the method returns before any view changes, so the row keeps its
     * previous content. Tags are prepended one after the other, so with both a picture and a voice
     * URL the voice tag ends up first: "hi" becomes "[音频][图片]hi".
     */
    public void bind(AnswerBean answer ) {
        this.answer = answer;
        if ( this.answer == null) return;
        String message = answer.getMessage();
        if (!TextUtils.isEmpty(answer.getPicUrl())) {
            message = "[图片]" + message;
        }
        if (!TextUtils.isEmpty(answer.getVoiceUrl())) {
            message = "[音频]" + message;
        }
        binding.contentText.setText(message);
        binding.timeText.setText(answer.getSupportCount() + " 感谢");
        binding.nameText.setText(answer.getSubCommentCount() +" 评论");
        binding.countText.setText(DateFormatter.formatTime(this.answer.getPostTime()));
        // The comment counts as anonymous only when getAnonymous() is exactly 1. In that case the
        // default avatar and the anonymous label replace the commenter's own.
        if (answer.getCommenter() != null ) {
            if (answer.getAnonymous() == 1) {
                binding.avatar.setImageResource(R.drawable.default_avatar);
                binding.statusText.setText(context.getResources().getString(R.string.answer_anno));
            } else {
                ImageManager.getInstance().loadWithPlaceholder(context, answer.getCommenter().getAvatarUrl(),
                        binding.avatar, R.drawable.default_avatar);
                binding.statusText.setText(answer.getCommenter().getNickname());
            }

            binding.icon.setVisibility(UserSession.getInstance().isMerchantType(answer.getCommenter().getUserType())?  View.VISIBLE : View.GONE);
        } else {
            binding.statusText.setText(context.getResources().getString(R.string.answer_anno));
        }
    }

    @Override public void onClick(View view) {
        // Only contentLayout has this listener, so a detail screen opens only if that view's id is
        // item_layout.
        if (view.getId() == R.id.item_layout) {
            openDetail();
        }
    }
}
