/*
 * Shows a question header followed by its answers in one RecyclerView list. Position 0 is always
 * the header and each later position p maps to answers.get(p - 1), so getItemCount,
 * getItemViewType and onBindViewHolder all depend on that one-row offset. setQuestion fills the
 * header, setAnswers replaces the answers and addAnswers appends to them. Each ignores null and
 * then redraws the whole list. The listener stored by setListener is handed to the header holder
 * every time it binds.
 */
package app.feed;

import app.databinding.DetailPanelBinding;
import app.databinding.RoundedAvatarBinding3;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.model.AnswerBean;
import com.vellano.vellano.ui.question.model.QuestionDetailBean;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;

import feed.AnswerViewHolder;
import feed.QuestionDetailViewHolder;

public class AnswerListAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder; any value
     * other than TYPE_HEADER gets an answer row.
     */
    private final int TYPE_HEADER = 10;
    private final int TYPE_ANSWER = 11;
    /**
     * Stays null until setQuestion receives a non-null value, so a header bound before then is
     * given null.
     */
    public QuestionDetailBean question;
    private List<AnswerBean> answers;
    private Context context;
    private OnAnswerActionListener listener;

    /**
     * The answer list starts empty, so before any data arrives the list shows one row, the header.
     */
    public AnswerListAdapter(Context context) {
        this.context = context;
        answers = new ArrayList<>();
    }

    public void setQuestion(QuestionDetailBean question) {
        if (question != null) {
            this.question = question;
            notifyDataSetChanged();
        }
    }

    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's list; a null
     * argument leaves the current answers unchanged.
     */
    public void setAnswers(List<AnswerBean> answers) {
        if (answers != null) {
            this.answers.clear();
            this.answers.addAll(answers);
            notifyDataSetChanged();
        }
    }

    public void addAnswers(List<AnswerBean> source) {
        if (source != null) {
            answers.addAll(source);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {

        // Header rows use the question-detail layout; every other view type falls through to the
        // answer layout.
        if (viewType == TYPE_HEADER){
            DetailPanelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.layout_question_detail,parent,false);
            return new QuestionDetailViewHolder(context,binding,binding.getRoot());
        }

        RoundedAvatarBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_item_answer,parent,false);

        return new AnswerViewHolder(context,binding,binding.getRoot());
    }



    @Override
    public int getItemCount() {
        // Adds one row for the header, so three answers give a count of 4.
        return answers == null ? 1 : answers.size()+1;
    }

    public void setListener(OnAnswerActionListener listener){
        this.listener = listener;

    }

    public interface OnAnswerActionListener{
        void onAnswerAction(String prompt);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Chooses by the holder's class rather than by position, and only header holders receive
        // the question and the listener.
        if (holder instanceof QuestionDetailViewHolder){
            QuestionDetailViewHolder questionHolder = (QuestionDetailViewHolder) holder;
            questionHolder.bind(question);
            questionHolder.setOnSortListener(listener);

        }else if (holder instanceof AnswerViewHolder){
            AnswerViewHolder answerHolder = (AnswerViewHolder) holder;
            // Skips the header row, so position 1 binds answers.get(0).
            answerHolder.bind(answers.get(position-1));
        }
    }

    // The first row is the question header; answers follow it.
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ANSWER;
    }
}
