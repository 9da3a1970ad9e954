/*
 * Shows a list of questions in a RecyclerView, with one header row in front of them. Position 0 is
 * always the header and position n shows questions.get(n - 1), so getItemCount, getItemViewType
 * and onBindViewHolder all depend on the same one-row offset. Tapping the header opens
 * AnswerWaitActivity. Tapping a question row opens AnswerDetailActivity for that question's first
 * comment, and does nothing when the question has no comments. Callers fill the list through
 * replaceItems or appendItems, and each call redraws every row.
 */
package app.ui.adapter2;

import app.databinding.QuestionDetailBinding;
import app.databinding.LinearContainerBinding;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.AnswerDetailActivity;
import com.vellano.vellano.ui.question.model.QuestionModel;
import com.vellano.vellano.ui.thought.model.SubCommentBean;

import app.codec.CommentCodec;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class AnswerAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Backing list, assigned only in the constructor, so replaceItems and appendItems change it in
     * place rather than swapping it.
     */
    public List<QuestionModel> questions;
    public final int TYPE_HEADER = 10;
    public final int TYPE_ITEM = 11;

    public AnswerAdapter(Context context) {
        this.context = context;
        this.questions = new ArrayList();
    }

    /**
     * Null input leaves the current questions untouched, while an empty list clears them and
     * leaves only the header row.
     */
    public void replaceItems(List<QuestionModel> list) {
        if (list != null) {
            this.questions.clear();
            this.questions.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void appendItems(List<QuestionModel> list) {
        if (list != null) {
            this.questions.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Adds one slot for the header: three questions give a count of 4, and an empty list still
        // gives 1, so the header always shows.
        return this.questions != null ? this.questions.size() + 1 : 1;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 10 is the TYPE_HEADER value, and getItemViewType returns it only for position
        // 0.
        if (viewType == 10) {
            LinearContainerBinding binding = (LinearContainerBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.layout_item_my_answer_header, parent, false);
            return new AnswerHeaderViewHolder(binding.getRoot(), binding);
        }
        QuestionDetailBinding binding2 = (QuestionDetailBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.layout_item_my_answer, parent, false);
        return new AnswerViewHolder(binding2.getRoot(), binding2);
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Question rows are shifted by the header, so position 1 binds questions.get(0) and
        // position 3 binds questions.get(2).
        if (holder instanceof AnswerHeaderViewHolder) {
            ((AnswerHeaderViewHolder) holder).bindHeader();
        } else if (holder instanceof AnswerViewHolder) {
            ((AnswerViewHolder) holder).bind(this.questions.get(position - 1));
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return position == 0 ? 10 : 11;
    }

    public class AnswerHeaderViewHolder extends RecyclerView.ViewHolder {
        public LinearContainerBinding binding;

        public AnswerHeaderViewHolder(@NonNull View itemView, LinearContainerBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(new AnswerWaitClickListener(this, AnswerAdapter.this));
        }

        public void bindHeader() {
        }
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        public QuestionDetailBinding binding;
        /**
         * Replaced on every bind, so the click handler opens the question the recycled row is
         * showing now.
         */
        public QuestionModel question;

        public AnswerViewHolder(@NonNull View itemView, QuestionDetailBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(new AnswerItemClickListener(this, AnswerAdapter.this));
        }

        private void openAnswerDetail() {
            // Only the first comment is used, and a null or empty comment list makes the tap do
            // nothing.
            if (this.question.getComments() != null && this.question.getComments().size() > 0) {
                SubCommentBean comment = this.question.getComments().get(0);
                Intent intent = new Intent(AnswerAdapter.this.context, AnswerDetailActivity.class);
                intent.putExtra("answerId", comment.getCommentId());
                intent.putExtra("title", this.question.getTitle());
                // The comment is encoded and then decoded with CommentCodec, and that result is
                // what goes in the "comment" extra.
                intent.putExtra("comment", CommentCodec.decode(CommentCodec.encode(comment)));
                AnswerAdapter.this.context.startActivity(intent);
            }
        }

        public void handleClick(AnswerViewHolder holder) {
            holder.openAnswerDetail();
        }

        public void bind(QuestionModel data) {
            this.question = data;
            this.binding.setModel(data);
            // Uses the same first-comment rule as openAnswerDetail, and sets empty text otherwise
            // so a recycled row does not keep the previous question's message.
            if (data.getComments() != null && data.getComments().size() > 0) {
                this.binding.infoView.setText(data.getComments().get(0).getMessage());
            } else {
                this.binding.infoView.setText("");
            }
        }
    }

}
