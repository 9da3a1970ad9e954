/*
 * Lists merit point log entries in a RecyclerView, one row per entry. replaceItems swaps out the
 * contents and appendItems adds to the end; both ignore null and redraw every row. Each row shows
 * the source name, the point change, the balance after it and the creation time.
 */
package app.ui.adapter2;

import app.databinding.QuadTextBinding2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.mine.model.MeritsLogBean;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

public class MeritsLogAdapter extends RecyclerView.Adapter<MeritsLogAdapter.MeritsLogViewHolder> {

    public Context context;
    /**
     * Created in the constructor and only changed in place afterwards.
     */
    public ArrayList<MeritsLogBean.ContentBean> items;

    public MeritsLogAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public MeritsLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QuadTextBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_item_merits, parent, false);
        MeritsLogViewHolder holder = new MeritsLogViewHolder(binding.getRoot(), binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(MeritsLogViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class MeritsLogViewHolder extends RecyclerView.ViewHolder {

        public QuadTextBinding2 binding;

        public MeritsLogViewHolder(View itemView, QuadTextBinding2 binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bind(MeritsLogBean.ContentBean data) {
            binding.thirdText.setText(data.getSourceName());
            // The point value is shown as returned, with no sign prefix added here.
            binding.secondText.setText(data.getPoint());
            // A null or empty balance shows the placeholder "未记录".
            String text = TextUtils.isEmpty(data.getAfterPoint()) ? "未记录" : data.getAfterPoint();
            binding.firstText.setText(text);
            binding.fourthText.setText(data.getCreateTimeStr());
        }
    }

    /**
     * Null input is ignored, and all rows are redrawn, not just the appended ones.
     */
    public void appendItems(List<MeritsLogBean.ContentBean> datas) {
        if (datas != null) {
            items.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * An empty list clears the log, while null keeps the current entries.
     */
    public void replaceItems(List<MeritsLogBean.ContentBean> datas) {
        if (datas != null) {
            items.clear();
            items.addAll(datas);
            notifyDataSetChanged();
        }
    }

}
