/*
 * Shows a topic header followed by questions. Position 0 is a TopicViewHolder that loads topics on
 * every bind and receives this adapter, which implements OnTopicSelectedListener. The adapter
 * forwards any onTopicSelected call to the listener set through setTopicListener. Each later
 * position p binds questions.get(p - 1) in a feed.QuestionViewHolder. The question list is
 * appended to or replaced in place, and null input is ignored.
 */
package app.feed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ProfileBinding2;
import app.databinding.RecyclerViewBinding;
import voiceplayer.VoicePlayerManager;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.model.QuestionModel;
import com.vellano.vellano.ui.question.model.TopicBean;

import feed.QuestionViewHolder;
import feed.TopicViewHolder;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class QuestionTopicAdapter extends RecyclerView.Adapter implements TopicSelectAdapter.OnTopicSelectedListener{

    public Context context;
    public TopicSelectAdapter.OnTopicSelectedListener topicListener;
    public List<QuestionModel> questions;

    public final int typeTop = 10;
    public final int typeItem = 11;

    public QuestionTopicAdapter(Context context) {
        this.context = context;
        this.questions = new ArrayList<>();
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

    /**
     * Only stops the shared VoicePlayerManager when it is playing. No list data changes here.
     */
    public void refreshIfLoggedIn() {
        // 停止播放
        if(VoicePlayerManager.getInstance(context).isPlaying()){
            VoicePlayerManager.getInstance(context).stop();
        }
    }

    public void setTopicListener(TopicSelectAdapter.OnTopicSelectedListener listener){
        this.topicListener = listener;
    }

    @Override
    public void onTopicSelected(TopicBean topic, int position) {
        // When no listener is set, the selection is dropped.
        if(topicListener != null){
            topicListener.onTopicSelected(topic, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if(i == typeTop){
            RecyclerViewBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.layout_item_question_tag, viewGroup, false);
            // Passing this adapter lets the header hand topic selections to onTopicSelected above.
            return new TopicViewHolder(context, binding, binding.getRoot(), this);
        }

        ProfileBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_item_question_answer, viewGroup, false);
        return new QuestionViewHolder(context, binding, binding.getRoot());
    }

    @Override
    public int getItemCount() {
        // The extra row is the topic header, so an empty question list still yields one row.
        return questions == null ? 1 : 1 + questions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The header reloads topics on every rebind, including each full refresh caused by adding
        // or setting questions.
        if(viewHolder instanceof TopicViewHolder){
            ((TopicViewHolder)viewHolder).loadTopics();
        }else if(viewHolder instanceof QuestionViewHolder){
            ((QuestionViewHolder) viewHolder).bind(questions.get(i-1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets the header type, and every other position is a question row.
        if(position == 0){
            return typeTop;
        }

        return typeItem;
    }
}
