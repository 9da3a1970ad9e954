/*
 * Shows a list of activity beans as rows, each with a cover image, a date range, a watch count and
 * a status badge. Callers fill the list through addActivities, which appends, or setActivities,
 * which replaces. Every change triggers a full refresh. onCreateViewHolder inflates a bound row,
 * and onBindViewHolder hands the bean at that position to the holder. Tapping a row opens
 * WebActivity on that activity's detail page.
 */
package ui.activity.adapter;

import app.common.DateFormatter;

import app.image3.ImageManager;

import app.databinding.LorreRiaItemBinding;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.lorreria.model.LorreRiaBean;
import com.vellano.vellano.ui.web.WebActivity;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ActivityViewHolder> {

    public Context context;
    /**
     * Starts empty in the constructor; the adapter reads rows only from this list.
     */
    public List<LorreRiaBean> activities;

    public ActivityAdapter(Context context) {
        this.context = context;
        activities = new ArrayList<>();
    }

    /**
     * A null argument is ignored and nothing refreshes; otherwise the items are appended after the
     * existing rows.
     */
    public void addActivities(List<LorreRiaBean> activities) {
        if (activities != null) {
            this.activities.addAll(activities);

            notifyDataSetChanged();
        }
    }

    public void setActivities(List<LorreRiaBean> activities) {
        if (activities != null) {
            // Clearing and refilling keeps the same list object, copying the caller's items into
            // it.
            this.activities.clear();
            this.activities.addAll(activities);

            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // The field is public and can be reassigned, so null counts as zero rows.
        return activities == null ? 0 : activities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityViewHolder holder, int position) {
        holder.bind(activities.get(position), position);
    }

    @Override
    @NonNull
    public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        LorreRiaItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_item_bud_activity, parent, false);
        return new ActivityViewHolder(binding.getRoot(), binding);
    }

    public class ActivityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LorreRiaItemBinding binding;
        public LorreRiaBean activity;

        public ActivityViewHolder(@NonNull View itemView, LorreRiaItemBinding binding) {
            super(itemView);

            this.binding = binding;
            // The listener is set once per holder; onClick reads the activity field that the
            // latest bind stored, so a recycled holder opens the bean it currently shows.
            this.binding.container.setOnClickListener(this);
        }

        public void bind(LorreRiaBean bean, int position) {
            this.activity = bean;
            this.binding.setLorreRia(activity);

            ImageManager.getInstance().loadWithPlaceholder(context, activity.getCoverUrl(), binding.avatar, R.drawable.cover_placeholder);

            // Both dates use the "MM/dd" pattern joined by a dash, giving text such as
            // "03/05-03/12".
            binding.timeText.setText(DateFormatter.formatTime("MM/dd", activity.getStartTime()) + "-" + DateFormatter.formatTime("MM/dd", activity.getEndTime()));
            // parseInt throws on a null or non-numeric count. Only counts above 10000 are
            // shortened, so exactly 10000 is shown as is.
            if (Integer.parseInt(activity.getWatchCount()) > 10000) {
                binding.nameText.setText("1万+");
            } else {
                binding.nameText.setText(activity.getWatchCount());
            }

            // Visibility is reset first because a recycled holder may have been hidden by an
            // earlier bind in the else branch.
            binding.countText.setVisibility(View.VISIBLE);
            // Statuses 1 and 3 share the same colour and background and differ only in text. Any
            // other status hides the badge but keeps its space.
            if (bean.getAcStatus() == 1) {
                binding.countText.setText("即将开始");
                binding.countText.setTextColor(context.getResources().getColor(R.color.txtMoss));
                binding.countText.setBackgroundResource(R.drawable.shape_round_corner_status);
            } else if (bean.getAcStatus() == 2) {
                binding.countText.setText("进行中");
                binding.countText.setTextColor(context.getResources().getColor(R.color.txtHighlightColor));
                binding.countText.setBackgroundResource(R.drawable.shape_round_corner_pink);
            } else if (bean.getAcStatus() == 3) {
                binding.countText.setText("圆满结束");
                binding.countText.setTextColor(context.getResources().getColor(R.color.txtMoss));
                binding.countText.setBackgroundResource(R.drawable.shape_round_corner_status);
            } else {
                binding.countText.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.container) {
                Intent intent = new Intent(context, WebActivity.class);
                // The detail URL ends with the bean's id, for example "?id=42"; the extras also
                // carry the page path, the title and a share flag set to true.
                intent.putExtra("JUMP_WEB_VIEW_URL", UrlConstant.URL_BASE_H5 + "/#/fahui-detail?id=" + activity.getId());
                intent.putExtra("JUMP_WEB_VIEW_PAGE", "/#/fahui-detail");
                intent.putExtra("JUMP_WEB_VIEW_TITLE", activity.getTitle());
                intent.putExtra("JUMP_WEB_VIEW_SHARE", true);
                context.startActivity(intent);
            }
        }
    }
}
