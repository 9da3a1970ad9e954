/*
 * Shows a list of QuestionModel answers in a RecyclerView, each row inflated from
 * layout_item_user_answer through a data binding. setAnswers replaces the rows and addAnswers
 * appends to them, and both redraw the whole list. Each holder keeps the answer it last bound. A
 * row click goes through AnswerClickListener back to that holder, which opens AnswerDetailActivity
 * for the answer's first comment.
 */
package app.ui.adapter;

import com.vellano.vellano.R;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.QuestionItemBinding3;

import com.vellano.vellano.ui.question.AnswerDetailActivity;
import com.vellano.vellano.ui.question.model.QuestionModel;
import com.vellano.vellano.ui.thought.model.SubCommentBean;

import app.codec.CommentCodec;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class AnswerAdapter extends RecyclerView.Adapter {
    /**
     * Created empty in the constructor and only changed in place, so the methods here never see it
     * null; the setters copy the elements of the given list rather than keeping that list.
     */
    public List<QuestionModel> answers;
    public Context context;

    public AnswerAdapter(Context context) {
        this.context = context;
        this.answers = new ArrayList<>();
    }

    /**
     * A null argument is ignored and keeps the current rows, while an empty list clears them.
     */
    public void setAnswers(List<QuestionModel> answers) {
        if (answers != null) {
            this.answers.clear();
            this.answers.addAll(answers);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the existing rows, as for loading further pages; null is ignored.
     */
    public void addAnswers(List<QuestionModel> answers) {
        if (answers != null) {
            this.answers.addAll(answers);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return answers == null ? 0 : answers.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false leaves the inflated root unattached, because RecyclerView attaches row
        // views itself.
        QuestionItemBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_item_user_answer, viewGroup, false);
        return new AnswerViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Only holders made by onCreateViewHolder get bound; a holder of any other type is left as
        // it is.
        if (viewHolder instanceof AnswerViewHolder) {
            AnswerViewHolder answerViewHolder = (AnswerViewHolder) viewHolder;
            answerViewHolder.bind(answers.get(i));
        }
    }

    /**
     * The click listener is attached once, in the constructor, and reads answer only at click
     * time, so a recycled holder opens whichever answer it was bound to last.
     */
    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        public QuestionItemBinding3 binding;
        public QuestionModel answer;

        public AnswerViewHolder(@NonNull View itemView, QuestionItemBinding3 binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(new AnswerClickListener(this, AnswerAdapter.this));
        }

        /**
         * Does nothing when the answer has no comments. Otherwise the first comment gives the
         * answerId extra and the answer gives the title, and the comment extra is that first
         * comment run through CommentCodec.encode and then decode. The adapter's context starts
         * the activity.
         */
        private void showDetail() {
            if (answer.getComments() != null && answer.getComments().size() > 0) {
                SubCommentBean subComment = answer.getComments().get(0);
                Intent intent = new Intent(context, AnswerDetailActivity.class);
                intent.putExtra("answerId", subComment.getCommentId());
                intent.putExtra("title", answer.getTitle());
                intent.putExtra("comment", CommentCodec.decode(CommentCodec.encode(subComment)));
                context.startActivity(intent);
            }
        }

        /**
         * Static entry point through which AnswerClickListener reaches the private showDetail.
         */
        public static void openDetail(AnswerViewHolder holder) {
            holder.showDetail();
        }

        public void bind(QuestionModel answer) {
            this.answer = answer;
            this.binding.setQuestion(this.answer);

            // Uses the same first-comment rule as showDetail, so a row shows comment text only
            // when the detail screen can also open.
            if (answer.getComments() != null && answer.getComments().size() > 0) {
                SubCommentBean firstAnswer = answer.getComments().get(0);
                binding.dateText.setText(firstAnswer.getMessage());
                binding.countText.setText(firstAnswer.getSupportCount());
                binding.titleText.setText(firstAnswer.getSubCommentCount());
            } else {
                binding.dateText.setText("");
            }
        }
    }
}
