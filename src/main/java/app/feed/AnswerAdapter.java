/*
 * Lists answer drafts in a RecyclerView. The rows come from one list that addAnswers appends to
 * and setAnswers replaces in place, and both ignore a null argument. Each row shows the answer's
 * timeline title and its formatted time. Tapping the container opens ReplyQuestionActivity for a
 * result. The click case for id_7f0904d7 drops the row, sends a timeline delete through
 * CommentPresenter, removes the local draft and sets the Activity result to OK. Each holder keeps
 * the bean and position it was last bound with, and clicks act on those.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.DateFormatter;
import app.databinding.ItemTextBinding;
import app.dynamic.CommentPresenter;
import draft.DraftStore;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.ReplyQuestionActivity;
import com.vellano.vellano.ui.question.model.AnswerBean;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder> {

    public List<AnswerBean> answers;
    public Context context;
    /**
     * Created on the first delete click, with a null second argument, and then reused for every
     * later delete from any row.
     */
    public CommentPresenter deleteRequester;

    public AnswerAdapter(Context context) {
        this.context = context;
        this.answers = new ArrayList<>();
    }

    public void addAnswers(List<AnswerBean> answers) {
        if (answers != null) {
            this.answers.addAll(answers);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // The constructor always sets answers, so the null branch only applies if the public field
        // is reassigned to null.
        return answers == null ? 0 : answers.size();
    }

    public void setAnswers(List<AnswerBean> answers) {
        if (answers != null) {
            this.answers.clear();
            this.answers.addAll(answers);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerViewHolder answerViewHolder, int i) {
        // bind stores i so that clicks can later remove this index. The full refresh after a
        // delete rebinds every row, which keeps the stored positions in step with the list.
        answerViewHolder.bind(answers.get(i), i);
    }

    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_item_answer_drafts, viewGroup, false);
        return new AnswerViewHolder(binding.getRoot(), binding);
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AnswerBean answer;
        public ItemTextBinding binding;
        public int position;

        public AnswerViewHolder(@NonNull View itemView, ItemTextBinding binding) {
            super(itemView);
            this.binding = binding;
            bindClickListeners();
        }

        private void bindClickListeners() {
            binding.container.setOnClickListener(this);
            binding.imageTextView.setOnClickListener(this);
        }

        private void openReply() {
            Intent intent = new Intent(context, ReplyQuestionActivity.class);
            // Sends the timeline id under "questionId" and the whole bean under "answer", so the
            // reply screen can reopen this draft.
            intent.putExtra("questionId", answer.getTimelineId());
            intent.putExtra("answer", answer);
            // startActivityForResult needs an Activity, so with any other context the tap does
            // nothing. The request code 1000 lets the Activity match the returned result.
            if(context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, 1000);
            }
        }

        public void bind(AnswerBean answer, int position) {
            this.answer = answer;
            this.position = position;
            binding.boldTextView.setText(this.answer.getTimelineTitle());
            binding.textView.setText(DateFormatter.format(String.valueOf(this.answer.getTime())));
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.container:
                    openReply();
                    break;
                case R.id.id_7f0904d7:
                    // The row is removed at the stored position before the server and local
                    // deletes run. Both deletes use the same timeline id, read from the bean that
                    // this holder still holds.
                    answers.remove(position);
                    if(deleteRequester == null) {
                        deleteRequester = new CommentPresenter(context, null);
                    }
                    deleteRequester.deleteTimeline(answer.getTimelineId());
                    // The draft itself lives on this device.
                    new DraftStore().remove(answer.getTimelineId());
                    // Rebinding every row shifts the stored positions. For example, after index 1
                    // is deleted, the row that was at index 2 is rebound with position 1.
                    notifyDataSetChanged();
                    // Sets the result to OK so that the Activity that started this screen for a
                    // result can tell a draft was removed.
                    if(context instanceof Activity) {
                        ((Activity) context).setResult(Activity.RESULT_OK);
                    }
                    break;
            }
        }
    }
}
