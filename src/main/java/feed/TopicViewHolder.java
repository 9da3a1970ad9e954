/*
 * Shows a horizontal strip of selectable topics with 8dp edge spacing and nested scrolling off,
 * and forwards selections to the listener passed to the constructor. The list is set up in the
 * constructor but filled only when loadTopics is called.
 */
package feed;

import json.JsonParser;

import app.net.DensityUtils;

import app.util.IoUtil;

import app.recycler.EdgeSpacingDecoration;

import app.databinding.RecyclerViewBinding;

import app.feed.TopicSelectAdapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vellano.vellano.ui.question.model.TopicBean;

import java.util.List;

import android.support.annotation.NonNull;

public class TopicViewHolder extends RecyclerView.ViewHolder {

    public TopicSelectAdapter topicAdapter;
    public Context context;
    public RecyclerViewBinding binding;
    public TopicSelectAdapter.OnTopicSelectedListener listener;

    public TopicViewHolder(Context context, RecyclerViewBinding binding, @NonNull View itemView, TopicSelectAdapter.OnTopicSelectedListener listener) {
        super(itemView);
        this.context = context;
        this.binding = binding;
        this.listener = listener;
        initList();
    }

    private void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.addItemDecoration(new EdgeSpacingDecoration( (int)DensityUtils.dp2px(context, 8)));
        binding.recyclerView.setNestedScrollingEnabled(false);
        topicAdapter = new TopicSelectAdapter(context);
        topicAdapter.setListener(this.listener);
        binding.recyclerView.setAdapter(topicAdapter);
    }

    /**
     * Reads and parses the topic.json asset on each call and puts an extra entry with id "0" at
     * the front. If reading, parsing or the insert throws, for example because the parsed list
     * does not allow adding, the error is printed and the adapter keeps its previous topics.
     */
    public void loadTopics() {
        try {
            List<TopicBean> topics = JsonParser.parseList(IoUtil.readString(context.getAssets().open("topic.json"), "utf-8"), TopicBean.class);
            // Leading "all topics" entry
            TopicBean t = new TopicBean();
            t.setId("0");
            t.setName("全部");
            topics.add(0, t);
            topicAdapter.setTopics(topics);
            binding.recyclerView.setNestedScrollingEnabled(false);
        } catch ( Exception e) {
            e.printStackTrace();
        }
    }
}
