/*
 * Shows a list of questions in a RecyclerView, with one header row in front of them. Position 0 is
 * always the header and position n binds questions.get(n - 1), so getItemCount, getItemViewType
 * and onBindViewHolder share the same one-row offset. Tapping the header opens
 * PublishQuestionActivity through AskQuestionClickListener, and tapping a question opens
 * QuestionDetailActivity with that question's media id and title. replaceItems and appendItems
 * change the list in place and redraw every row.
 */
package app.ui.adapter2;

import app.databinding.QuestionItemBinding5;
import app.databinding.SingleLayoutBinding;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.QuestionDetailActivity;
import com.vellano.vellano.ui.question.model.QuestionModel;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class QuestionListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Assigned only in the constructor, so the update methods change it in place.
     */
    public List<QuestionModel> questions;
    public final int TYPE_HEADER = 10;
    public final int TYPE_ITEM = 11;

    public QuestionListAdapter(Context context) {
        this.context = context;
        this.questions = new ArrayList();
    }

    /**
     * Null input is ignored, while an empty list clears every question and leaves only the header.
     */
    public void replaceItems(List<QuestionModel> list) {
        if (list != null) {
            this.questions.clear();
            this.questions.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Null input is ignored, and the whole list is redrawn after the append.
     */
    public void appendItems(List<QuestionModel> list) {
        if (list != null) {
            this.questions.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Adds one slot for the header: two questions give 3 rows, and an empty list gives 1.
        return this.questions != null ? this.questions.size() + 1 : 1;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 10 is the TYPE_HEADER value, and it is returned only for position 0.
        if (viewType == 10) {
            SingleLayoutBinding binding = (SingleLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.layout_item_my_question_header, parent, false);
            return new QuestionHeaderViewHolder(binding.getRoot(), binding);
        }
        QuestionItemBinding5 binding2 = (QuestionItemBinding5) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.layout_item_my_question, parent, false);
        return new QuestionListViewHolder(binding2.getRoot(), binding2);
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Question rows are shifted by the header, so position 1 binds questions.get(0).
        if (holder instanceof QuestionHeaderViewHolder) {
            ((QuestionHeaderViewHolder) holder).bindHeader();
        } else if (holder instanceof QuestionListViewHolder) {
            ((QuestionListViewHolder) holder).bind(this.questions.get(position - 1));
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return position == 0 ? 10 : 11;
    }

    public class QuestionHeaderViewHolder extends RecyclerView.ViewHolder {
        public SingleLayoutBinding binding;

        public QuestionHeaderViewHolder(@NonNull View itemView, SingleLayoutBinding binding) {
            super(itemView);
            this.binding = binding;
            // The listener is attached once at creation because the header row has no per-row data
            // to refresh.
            itemView.setOnClickListener(new AskQuestionClickListener(this, QuestionListAdapter.this));
        }

        public void bindHeader() {
        }
    }

    public class QuestionListViewHolder extends RecyclerView.ViewHolder {
        public QuestionItemBinding5 binding;
        /**
         * Replaced on every bind, so a tap opens the question the recycled row is showing now.
         */
        public QuestionModel question;

        public QuestionListViewHolder(@NonNull View itemView, QuestionItemBinding5 binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(new QuestionItemClickListener(this, QuestionListAdapter.this));
        }

        private void openQuestionDetail() {
            Intent intent = new Intent(QuestionListAdapter.this.context, QuestionDetailActivity.class);
            // The media id is sent as the "questionId" extra, together with the title.
            intent.putExtra("questionId", this.question.getMediaId());
            intent.putExtra("title", this.question.getTitle());
            QuestionListAdapter.this.context.startActivity(intent);
        }

        public void handleClick(QuestionListViewHolder holder) {
            holder.openQuestionDetail();
        }

        public void bind(QuestionModel data) {
            this.question = data;
            // No views are set by hand here; the layout reads everything from the bound question.
            this.binding.setQuestion(data);
        }
    }

}
