/*
 * Search-result list of question titles in which the current keyword is highlighted through
 * StringUtils.highlightKeyword. Tapping a row opens QuestionDetailActivity for that question.
 * setItems replaces the list and addItems appends to it, both ignoring null, and clearItems
 * empties it; each refreshes every row. setKeyword only stores the keyword, so rows already bound
 * keep their old highlighting until they are bound again.
 */
package app.feed;

import app.databinding.QuestionItemBinding;
import app.net.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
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

public class QuestionSearchAdapter extends RecyclerView.Adapter<QuestionSearchAdapter.QuestionSearchViewHolder>  {

    private List<QuestionModel> items;
    private Context context;

    /**
     * Null until setKeyword is called; it is passed unchanged to highlightKeyword on every bind.
     */
    private String keyword;


    public QuestionSearchAdapter(Context context) {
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


    /**
     * Triggers no refresh, so call it before setItems or addItems if new results should use the
     * new keyword.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    public void setItems(List<QuestionModel> source){
        if (source != null) {
            items.clear();
            items.addAll(source);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionSearchAdapter.QuestionSearchViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public QuestionSearchAdapter.QuestionSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QuestionItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.layout_item_question_title, parent, false);

        return new QuestionSearchAdapter.QuestionSearchViewHolder(binding.getRoot(),binding);
    }

    public class QuestionSearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private QuestionItemBinding binding;
        private QuestionModel question;





        public QuestionSearchViewHolder(@NonNull View itemView, QuestionItemBinding binding) {
            super(itemView);
            this.binding = binding;
            // Only the row root gets a listener, which matches the single case handled in onClick.
            this.binding.getRoot().setOnClickListener(this);

        }

        public void bind(QuestionModel question){
            this.question = question;

            // The highlight colour and the two trailing integer arguments are fixed; the title
            // comes from the model and the keyword from the adapter.
            SpannableString keyTitle = StringUtils.
                    highlightKeyword(context,this.question.getTitle(),keyword,
                            "#52C1A1",0,0);

            binding.titleView.setText(keyTitle);

        }
        private void openDetail() {
            Intent intent = new Intent(context, QuestionDetailActivity.class);
            // The extras carry the question's id and its title.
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
