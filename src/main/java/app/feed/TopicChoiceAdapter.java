/*
 * Single-choice list of topics in which each row has a button showing whether that topic is
 * chosen. selectedPosition tracks the one chosen topic. selectTopic clears the old topic's flag,
 * sets the new one's, redraws the list and reports the choice to the listener. setTopics replaces
 * the list and resets the choice to none, so the stored index never points into an earlier list.
 */
package app.feed;

import app.databinding.DialogButtonBinding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.model.TopicBean;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;

public class TopicChoiceAdapter extends RecyclerView.Adapter<TopicChoiceAdapter.TopicChoiceViewHolder> {

    private List<TopicBean> topics;
    private Context context;
    /**
     * -1 means nothing is selected.
     */
    private int selectedPosition = -1;
    private OnTopicChosenListener listener;

    public TopicChoiceAdapter(Context context) {
        this.context = context;
        topics = new ArrayList<>();
    }

    public void setTopics(List<TopicBean> source) {
        if (source != null) {
            topics.clear();
            topics.addAll(source);
            // Only the index is reset; selected flags already set on the incoming TopicBean
            // objects are kept and still drawn.
            selectedPosition = -1;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public TopicChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DialogButtonBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.layout_item_question_topic, parent, false);

        return new TopicChoiceViewHolder(binding.getRoot(),binding);
    }

    @Override
    public int getItemCount() {
        return topics == null ? 0 : topics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TopicChoiceViewHolder holder, int position) {
        holder.bind(topics.get(position),position);
    }


    /**
     * Selecting the current position again does nothing and the listener is not called. For
     * example, with 1 selected, selectTopic(3) clears topic 1, marks topic 3 and reports topic 3.
     */
    public void selectTopic(int position) {
        if (selectedPosition != position){
            if (selectedPosition != -1)
                topics.get(selectedPosition).setSelected(false);
            selectedPosition = position;
            topics.get(selectedPosition).setSelected(true);
            notifyDataSetChanged();

            if (listener != null)
                listener.onTopicChosen(topics.get(selectedPosition));
        }

    }


    public interface OnTopicChosenListener{
        void onTopicChosen(TopicBean topicBean);
    }



    public void setListener(OnTopicChosenListener listener){
        this.listener = listener;

    }



    public class TopicChoiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private DialogButtonBinding binding;
        private int position;

        public TopicChoiceViewHolder(@NonNull View itemView, DialogButtonBinding binding) {
            super(itemView);
            this.binding = binding;
            this.binding.confirmButton.setOnClickListener(this);
        }

        public void bind(TopicBean topic,int position){
            this.position = position;
            binding.titleView.setText(topic.getName());
            binding.confirmButton.setSelected(topic.isSelected());
            // The button's label and its selected state both follow the model's flag.
            binding.confirmButton.setText(topic.isSelected() ? "已选择" : "选择");
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                // Only a click whose view id matches this one selects the row's topic.
                case R.id.id_7f0900f5:
                    selectTopic(position);
                    break;
            }

        }

    }



}
