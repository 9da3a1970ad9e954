/*
 * Lists questions, each with its title and its praise and comment counts; tapping a row opens
 * QuestionDetailActivity with the question's id and title. setItems replaces the list and addItems
 * appends to it, both ignoring null, and clearItems empties it; each is followed by a full
 * refresh. setKeyword stores a keyword, but binding never reads it.
 */
package app.feed;

import app.databinding.QuestionBinding;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.QuestionDetailActivity;
import com.vellano.vellano.ui.question.model.QuestionModel;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;

public class QuestionStatsAdapter extends RecyclerView.Adapter<QuestionStatsAdapter.QuestionStatsViewHolder>  {

    private List<QuestionModel> items;
    private Context context;

    /**
     * Set by setKeyword; nothing in this class reads it.
     */
    private String keyword;


    public QuestionStatsAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<QuestionModel> source) {
        if (source != null) {
            items.addAll(source);
            notifyDataSetChanged();
        }
    }

    public void setItems(List<QuestionModel> source){
        if (source != null) {
            items.clear();
            items.addAll(source);
            notifyDataSetChanged();
        }
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionStatsAdapter.QuestionStatsViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public QuestionStatsAdapter.QuestionStatsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QuestionBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.layout_item_question_title_search, parent, false);

        return new QuestionStatsAdapter.QuestionStatsViewHolder(binding.getRoot(),binding);
    }

    public class QuestionStatsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private QuestionBinding binding;
        private QuestionModel question;


        public QuestionStatsViewHolder(@NonNull View itemView, QuestionBinding binding) {
            super(itemView);
            this.binding = binding;
            // The root view is the only click source, and onClick checks for root_layout.
            this.binding.getRoot().setOnClickListener(this);

        }

        public void bind(QuestionModel question){
            this.question = question;


            binding.titleView.setText(this.question.getTitle());
            // Each count is shown with a fixed suffix, so 5 praises gives "5 感谢".
            binding.secondTextView.setText(question.getPraiseCount() + " 感谢");
            binding.firstTextView.setText(question.getCommentCount() + " 评论");


        }

        /**
         * Starts the detail screen with the id and title extras.
         */
        private void openDetail() {
            Intent intent = new Intent(context, QuestionDetailActivity.class);
            intent.putExtra("questionId",question.getId());
            intent.putExtra("title", question.getTitle());
            context.startActivity(intent);

        }


        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.root_layout:
                    openDetail();
                    break;
            }

        }

    }



}
