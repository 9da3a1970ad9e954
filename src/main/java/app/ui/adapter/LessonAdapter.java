/*
 * Shows LessonBean items in a RecyclerView, each row inflated from layout_item_lesson through a
 * data binding, plus one TextView for each tag. setLessons replaces the rows and addLessons
 * appends to them, and both redraw the whole list. Each holder keeps the lesson it last bound, and
 * its click handler opens LessonHomeActivity with that lesson as extras.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.LessonItemBinding;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.lesson.LessonHomeActivity;
import com.vellano.vellano.ui.lesson.model.LessonBean;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class LessonAdapter extends RecyclerView.Adapter {
    /**
     * Created empty and only changed in place; the setters copy the elements of the given list
     * rather than keeping that list.
     */
    public List<LessonBean> lessons;
    public Context context;

    public LessonAdapter(Context context) {
        this.context = context;
        lessons = new ArrayList<>();
    }

    /**
     * A null argument leaves the current rows unchanged.
     */
    public void setLessons(List<LessonBean> lessons) {
        if (lessons != null) {
            this.lessons.clear();
            this.lessons.addAll(lessons);
            notifyDataSetChanged();
        }
    }

    public void addLessons(List<LessonBean> lessons) {
        if (lessons != null) {
            this.lessons.addAll(lessons);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return lessons == null ? 0: lessons.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LessonItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_item_lesson, viewGroup, false);
        return new LessonViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof LessonViewHolder) {
            LessonViewHolder lessonViewHolder = (LessonViewHolder) viewHolder;
            lessonViewHolder.bind(lessons.get(i));
        }
    }

    /**
     * The holder is itself the click listener, registered on infoLayout once in the constructor,
     * so a click reads the lesson from the latest bind.
     */
    public class LessonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LessonItemBinding binding;
        public LessonBean lesson;

        public LessonViewHolder(@NonNull View itemView, LessonItemBinding binding) {
            super(itemView);
            this.binding = binding;
            bindClickListener();
        }

        private void bindClickListener(){
            binding.infoLayout.setOnClickListener(this);
        }

        public void bind(LessonBean lesson) {
            this.lesson = lesson;
            binding.setLesson(this.lesson);
            bindTags(lesson.getTagList());
        }

        @Override
        public void onClick(View view) {
            // Only a view with the id R.id.container starts the activity, and other ids do
            // nothing. The whole lesson goes in the "lesson" extra and its id in "lessonId".
            switch (view.getId()) {
                case R.id.container:
                    Intent intent = new Intent(context, LessonHomeActivity.class);
                    intent.putExtra("lesson", lesson);
                    intent.putExtra("lessonId", lesson.getId());
                    context.startActivity(intent);
                    break;
            }
        }

        private void bindTags(List<String> tags) {
            // Old tag views are removed first because a recycled holder still shows the previous
            // lesson's tags. One TextView is then inflated per tag, and the tag text is also
            // stored as its view tag.
            binding.tagLayout.removeAllViews();
            for (String tag : tags) {
                TextView textView = (TextView) View.inflate(context, 2131493221, null);
                textView.setText(tag);
                textView.setTag(tag);
                binding.tagLayout.addView(textView);
            }
        }
    }
}
