/*
 * Builds a lesson home list whose first row is a banner header and whose remaining rows are
 * lessons with tag chips. Positions are shifted by one: getItemCount adds the header,
 * getItemViewType picks the header type at position 0, and onBindViewHolder subtracts one to index
 * into the lessons. Banners and the StateListener are stored by setters and reach the header only
 * when it is bound, while lesson changes trigger a full refresh. Tapping a lesson row starts
 * LessonHomeActivity with that lesson.
 */
package lesson;

import app.databinding.BannerCardBinding;
import app.databinding.LessonItemBinding;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import banner.BannerHolder;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.lesson.LessonHomeActivity;
import com.vellano.vellano.ui.lesson.model.BannerBean;
import com.vellano.vellano.ui.lesson.model.LessonBean;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class LessonHomeAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<BannerBean> banners;
    /**
     * Created empty in the constructor and changed only in place, so it stays non-null here;
     * banners, by contrast, stays null until setBanners is called.
     */
    public List<LessonBean> lessons;

    /**
     * Arbitrary but distinct view-type ids; onCreateViewHolder treats any value other than
     * TYPE_HEADER as a lesson row.
     */
    public final int TYPE_HEADER = 10;
    public final int TYPE_ITEM = 11;

    public StateListener listener;

    public LessonHomeAdapter(Context context) {
        this.context = context;
        lessons = new ArrayList<>();
    }

    public void setBanners(List<BannerBean> banners) {
        // Stores the reference without notifying, so new banners appear only once the header row
        // is bound again, for instance after the next lesson update.
        this.banners = banners;
    }

    public interface StateListener{
        void onStateChanged(boolean isLoading);
    }

    public void setLessons(List<LessonBean> lessons) {
        if (lessons != null) {
            this.lessons.clear();
            this.lessons.addAll(lessons);
            this.notifyDataSetChanged();
        }
    }

    public void addLessons(List<LessonBean> lessons) {
        if (lessons != null) {
            this.lessons.addAll(lessons);
            this.notifyDataSetChanged();
        }
    }

    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    // the first row is the banner header, the rest are lessons
    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return TYPE_HEADER;
        }else {
            return TYPE_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == TYPE_HEADER){
            BannerCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.layout_lesson_home_header, viewGroup,false);
            return new BannerHolder(context, binding,binding.getRoot());
        }else {
            LessonItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.layout_item_lesson, viewGroup,false);
            return new LessonViewHolder(binding.getRoot(), binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header, so lesson rows read lessons.get(position - 1): position 1
        // shows lessons[0] and position 3 shows lessons[2].
        if (holder instanceof BannerHolder){
            ((BannerHolder)holder).setBanners(banners);
            ((BannerHolder)holder).setStateListener(listener);
        }else if(holder instanceof LessonViewHolder){
            ((LessonViewHolder) holder).bind(lessons.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // Always at least 1, so the header row exists even when there are no lessons.
        return lessons != null ? lessons.size() + 1 : 1;
    }

    public class LessonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LessonItemBinding binding;
        public LessonBean lessonBean;

        public LessonViewHolder(@NonNull View itemView, LessonItemBinding binding) {
            super(itemView);
            this.binding = binding;
            bindClick();
        }

        private void bindClick() {
            binding.infoLayout.setOnClickListener(this);
        }

        public void bind(LessonBean bean) {
            this.lessonBean = bean;
            binding.setLesson(bean);
            // getTagList must not return null, since addTags iterates it directly.
            addTags(bean.getTagList());
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.container:
                    Intent lessonIntent = new Intent(context, LessonHomeActivity.class);
                    lessonIntent.putExtra("lesson", lessonBean);
                    lessonIntent.putExtra("lessonId", lessonBean.getId());
                    context.startActivity(lessonIntent);
                    break;
            }
        }

        private void addTags(List<String> tags) {
            // Holders are recycled, so chips from the previously bound lesson are removed first;
            // without this, each rebind would append another set of tags.
            binding.tagLayout.removeAllViews();
            for (String tag : tags) {
                TextView textView = (TextView) View.inflate(context, R.layout.tag_view, null);
                textView.setText(tag);
                textView.setTag(tag);
                binding.tagLayout.addView(textView);
            }
        }
    }
}
