/*
 * Lists QuestionModel rows inflated from layout_item_answer_wait. Each row is bound through the
 * binding's question variable, plus a follower count line. The container opens
 * QuestionDetailActivity, the case for id_7f0904b8 opens ReplyQuestionActivity, and the case for
 * id_7f0904d7 shows a ConfirmDialog shared by all rows. Confirming that dialog rejects the invite
 * through InviteOperPresenter and removes the row locally. The adapter is also the presenter's
 * callback, but onInviteOperated is empty, so the row goes away on confirm without waiting for any
 * presenter result.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.QuestionItemBinding2;
import app.dialog.ConfirmDialog;
import app.timeline.InviteOperPresenter;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.QuestionDetailActivity;
import com.vellano.vellano.ui.question.ReplyQuestionActivity;
import com.vellano.vellano.ui.question.model.QuestionModel;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class QuestionAdapter2 extends RecyclerView.Adapter<QuestionAdapter2.QuestionViewHolder> implements InviteOperPresenter.InviteOperCallback {

    public List<QuestionModel> questions;
    public Context context;
    public InviteOperPresenter followPresenter;
    /**
     * Created with a null second argument by the first holder that needs it, then kept for the
     * adapter's lifetime.
     */
    public ConfirmDialog dialog;

    public QuestionAdapter2(Context context) {
        this.context = context;
        this.questions = new ArrayList<>();
        // The presenter is built once with this adapter as its callback, and every row shares it.
        followPresenter = new InviteOperPresenter(this.context, this);
    }

    public void removeItem(int pos){
        // Only the upper bound is checked. For example, pos 4 on a four-item list is ignored,
        // while a negative pos reaches List.remove.
        if(pos < questions.size()) {
            questions.remove(pos);
            notifyItemRemoved(pos);
            // The full refresh rebinds every row so that the holders' stored positions shift. For
            // example, after removing index 2, the row that was at 3 is rebound as 2.
            notifyDataSetChanged();
        }
    }

    public void addQuestions(List<QuestionModel> questionModels) {
        if (questionModels != null) {
            this.questions.addAll(questionModels);
            notifyDataSetChanged();
        }
    }

    public void setQuestions(List<QuestionModel> questionModels) {
        if (questionModels != null) {
            this.questions.clear();
            this.questions.addAll(questionModels);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return questions == null ? 0 : questions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder questionViewHolder, int i) {
        questionViewHolder.bind(questions.get(i), i);
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        QuestionItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_item_answer_wait, viewGroup, false);
        return new QuestionViewHolder(binding.getRoot(), binding);
    }

    /**
     * The list is left unchanged here, because removal has already happened on confirm.
     */
    @Override
    public void onInviteOperated(boolean isInsert) {
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public QuestionItemBinding2 binding;
        public QuestionModel question;
        public int position;

        public QuestionViewHolder(@NonNull View itemView, QuestionItemBinding2 binding) {
            super(itemView);
            this.binding = binding;
            bindClickListeners();
        }

        /**
         * One dialog is shared through the adapter field. Each show hands it this holder's
         * callback, which reads this holder's question and position at click time.
         */
        private void showFollowDialog(){
            if(dialog == null) {
                dialog = new ConfirmDialog(context, null);
            }
            dialog.setConfirmListener(new ConfirmDialog.ButtonClickListener() {
                @Override
                public boolean onBtnClicked() {
                    // The invite is rejected by media id and then the same stored position is
                    // removed, so both act on the row that opened the dialog.
                    followPresenter.rejectInvite(question.getMediaId());
                    QuestionAdapter2.this.removeItem(position);
                    return true;
                }
            });
            dialog.setMessage(context.getResources().getString(R.string.cancel_follow));
            dialog.show();
        }

        private void openDetail(){
            Intent intent = new Intent(context, QuestionDetailActivity.class);
            // The media id is sent as "questionId" with the title. openReply below sends the same
            // two extras to ReplyQuestionActivity.
            intent.putExtra("questionId", question.getMediaId());
            intent.putExtra("title", question.getTitle());
            context.startActivity(intent);
        }

        private void bindClickListeners() {
            binding.container.setOnClickListener(this);
            binding.nameText.setOnClickListener(this);
            binding.contentText.setOnClickListener(this);
        }

        private void openReply(){
            Intent intent = new Intent(context, ReplyQuestionActivity.class);
            intent.putExtra("questionId", question.getMediaId());
            intent.putExtra("title", question.getTitle());
            context.startActivity(intent);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.id_7f0904d7:
                    showFollowDialog();
                    break;
                case R.id.id_7f0904b8:
                    openReply();
                    break;
                case R.id.container:
                    openDetail();
                    break;
            }
        }

        public void bind(QuestionModel question, int position) {
            this.question = question;
            this.position = position;
            binding.setQuestion(this.question);
            // The count is concatenated before the suffix, so a count of 12 shows as "12人关注".
            binding.timeText.setText(this.question.getFollowTimelineCount() + "人关注");
        }
    }
}
