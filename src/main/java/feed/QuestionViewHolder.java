/*
 * Binds one question feed row that shows the question title and a preview of its first answer,
 * with avatar, name, signature, picture, voice clip and counts. Tapping the title or the row opens
 * that first answer's detail screen, or the question's detail screen when there are no answers. A
 * picture triggers an ImageLayoutListener, which sets the image margin after layout and reaches
 * this row's views through the static accessors.
 */
package feed;

import app.codec.CommentCodec;

import app.databinding.ProfileBinding2;

import app.core.UserSession;

import app.image3.ImageManager;

import app.timeline.RowAudioHelper;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.AnswerDetailActivity;
import com.vellano.vellano.ui.question.QuestionDetailActivity;
import com.vellano.vellano.ui.question.model.QuestionModel;
import com.vellano.vellano.ui.thought.model.SubCommentBean;

import android.support.annotation.NonNull;

public class QuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public QuestionModel question;
    public RowAudioHelper voicePlayer;
    public ProfileBinding2 binding;
    public Context context;

    public QuestionViewHolder(Context context, ProfileBinding2 binding, @NonNull View itemView) {
        super(itemView);
        this.context = context;
        this.binding = binding;
        bindClicks();
    }

    /**
     * Only the first comment is opened. It is passed as an extra after a CommentCodec encode and
     * decode round trip, the same conversion bind uses for the audio helper.
     */
    private void openAnswer() {
        if (question.getComments() != null && question.getComments().size() > 0) {
            binding.panelOne.setVisibility(View.VISIBLE);
            SubCommentBean comment = question.getComments().get(0);
            Intent intent = new Intent(context, AnswerDetailActivity.class);
            intent.putExtra("answerId", comment.getCommentId());
            intent.putExtra("title", question.getTitle());
            intent.putExtra("comment", CommentCodec.decode(CommentCodec.encode(comment)));
            context.startActivity(intent);
        } else {
            openQuestionDetail();
        }
    }

    /**
     * Uses the question's media id as the questionId extra.
     */
    private void openQuestionDetail() {
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra("questionId", question.getMediaId());
        intent.putExtra("title", question.getTitle());
        context.startActivity(intent);
    }

    private void bindClicks() {
        binding.panelThree.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    /**
     * A null question is stored and the method returns before any view changes. With no comments
     * the answer panel is hidden.
     */
    public void bind(QuestionModel question) {
        this.question = question;
        if ( this.question == null ) return;
        binding.titleText.setText(this.question.getTitle());
        if (this.question.getComments() != null && this.question.getComments().size() > 0) {
            binding.panelOne.setVisibility(View.VISIBLE);
            SubCommentBean comment = this.question.getComments().get(0);
            // For anonymous comments footerText is cleared.
            if (comment.getAnonymous() == 1) {
                binding.avatarImage.setImageResource(R.drawable.default_avatar);
                binding.footerText.setText("");
                binding.labelThree.setText(context.getResources().getString(R.string.answer_anno));
            } else {
                ImageManager.getInstance().loadWithPlaceholder(context, comment.getAvatarUrl(),
                        binding.avatarImage, R.drawable.default_avatar);
                binding.labelThree.setText(comment.getNickname());
                binding.footerText.setText(comment.getSignatureText());
            }

            // The badge shows only for user types that UserSession treats as merchant.
            boolean merchant = UserSession.getInstance().isMerchantType(comment.getUserType());
            binding.badgeImage.setVisibility(merchant ? View.VISIBLE : View.GONE);

            if (!TextUtils.isEmpty(comment.getPicUrl())) {
                ImageManager.getInstance().load(context, comment.getPicUrl(),
                        binding.coverImage);
                binding.coverImage.setVisibility(View.VISIBLE);
                // The margin depends on the text's line count, so a one-shot listener sets it
                // after the next layout. The text set just below is therefore in place before that
                // layout runs.
                binding.labelOne.getViewTreeObserver().addOnGlobalLayoutListener(new ImageLayoutListener(this, comment));
            } else {
                binding.coverImage.setVisibility(View.GONE);
            }

            binding.labelOne.setText(comment.getMessage());

            if (!TextUtils.isEmpty(comment.getVoiceUrl())) {
                binding.includedBinding.getRoot().setVisibility(View.VISIBLE);
                // A new audio helper is created on every bind that has a voice URL. Without one,
                // the included player is hidden and voicePlayer keeps whatever it held before.
                voicePlayer = new RowAudioHelper(context, binding.includedBinding);
                voicePlayer.bind(CommentCodec.decode(CommentCodec.encode(comment)));
            } else {
                binding.includedBinding.getRoot().setVisibility(View.GONE);
            }

            binding.labelFour.setText(comment.getSupportCount() + " 感谢");
            binding.labelTwo.setText(comment.getSubCommentCount() + " 评论");
        } else {
            binding.panelOne.setVisibility(View.GONE);
        }
    }

    @Override public void onClick(View view) {
        // Listeners sit on panelThree and titleText. A tap acts only when its view's id is
        // item_layout or title_text.
        switch ( view.getId() ) {
            case R.id.item_layout:
            case R.id.title_text:
                openAnswer();
                break;
        }
    }

    public static ProfileBinding2 getBinding(QuestionViewHolder holder) {
        return holder.binding;
    }

    public static Context getContext(QuestionViewHolder holder) {
        return holder.context;
    }
}
