/*
 * Single-selection topic list in which the chosen row is tracked only as an index, and bind marks
 * a row's text view selected when its position equals that index. Tapping a row moves the index,
 * redraws every row and reports the tapped topic and position to the listener. The index starts at
 * 0 and setTopics does not reset it, so the first row shows as selected from the start and after
 * each reload.
 */
package app.feed;

import app.databinding.SingleTextBinding;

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

public class TopicSelectAdapter extends RecyclerView.Adapter<TopicSelectAdapter.TopicSelectViewHolder> {

    private List<TopicBean> topics;
    private Context context;
    /**
     * Index into topics that is not reset when the list changes.
     */
    private int selectedPosition = 0;
    private OnTopicSelectedListener listener;

    public TopicSelectAdapter(Context context) {
        this.context = context;
        topics = new ArrayList<>();
    }

    public void setTopics(List<TopicBean> source) {
        if (source != null) {
            topics.clear();
            topics.addAll(source);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public TopicSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SingleTextBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.layout_item_question_tag_item, parent, false);

        return new TopicSelectViewHolder(binding.getRoot(),binding);
    }

    @Override
    public int getItemCount() {
        return topics == null ? 0 : topics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TopicSelectViewHolder holder, int position) {
        holder.bind(topics.get(position),position);
    }


    public interface OnTopicSelectedListener{
        void onTopicSelected(TopicBean topic,int position);
    }


    public void setListener(OnTopicSelectedListener listener){
        this.listener = listener;

    }



    public class TopicSelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private SingleTextBinding binding;
        /**
         * Topic from the last bind, reported to the listener when the row is tapped.
         */
        private TopicBean topic;
        private int position;

        public TopicSelectViewHolder(@NonNull View itemView, SingleTextBinding binding) {
            super(itemView);
            this.binding = binding;
            this.binding.textView.setOnClickListener(this);
        }

        public void bind(TopicBean topic,int position){
            this.topic = topic;
            this.position = position;

            binding.textView.setText(topic.getName());
            binding.textView.setSelected(selectedPosition == this.position);

        }

        /**
         * Nothing happens if the tapped row is already selected. Otherwise, with 0 selected,
         * tapping row 2 sets the index to 2, refreshes the list and reports topic 2 with position
         * 2.
         */
        public void selectTopic(int position) {
            if (selectedPosition != position){
                selectedPosition = position;
                notifyDataSetChanged();
                if (listener != null)
                    listener.onTopicSelected(topic,this.position);
            }

        }

        @Override
        public void onClick(View v) {
            // The text view is the only click target, so any click selects this row.
            selectTopic(position);
        }
    }



}
