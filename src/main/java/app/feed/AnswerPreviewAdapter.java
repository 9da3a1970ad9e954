/*
 * Feeds AnswerBean items into feed.AnswerViewHolder rows inflated from layout_item_answer, and the
 * holder fills each row in its bind method. The backing list is created once. addAnswers appends
 * to it and setAnswers replaces its contents in place. Both ignore null input and refresh every
 * row.
 */
package app.feed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.RoundedAvatarBinding3;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.model.AnswerBean;

import feed.AnswerViewHolder;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

/**
 * Shows answer previews. Each row's content is filled by AnswerViewHolder.
 */
public class AnswerPreviewAdapter extends RecyclerView.Adapter<AnswerViewHolder> {

    public Context context;
    public List<AnswerBean> answers;

    public AnswerPreviewAdapter(Context context) {
        this.context = context;
        this.answers = new ArrayList<>();
    }

    public void addAnswers(List<AnswerBean> answers) {
        if(answers != null){
            this.answers.addAll(answers);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows. The null branch only applies if the public field is set
        // to null.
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
        // Only the bean is passed, with no position, so the holder has no row index to act on.
        answerViewHolder.bind(answers.get(i));
    }

    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RoundedAvatarBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_item_answer, viewGroup, false);
        // The holder gets the adapter's context together with the binding and its root view.
        return new AnswerViewHolder(context, binding, binding.getRoot());
    }
}
