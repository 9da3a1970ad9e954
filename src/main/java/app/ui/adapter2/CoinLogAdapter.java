/*
 * Lists coin log entries in a RecyclerView, one row per entry and no header. replaceItems swaps
 * out the whole contents and appendItems adds to the end; both ignore null and redraw every row.
 * Each row shows the entry's source name, a signed amount, the remaining balance and the creation
 * time.
 */
package app.ui.adapter2;

import app.databinding.QuadTextBinding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.mine.model.CoinLogBean;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

public class CoinLogAdapter extends RecyclerView.Adapter<CoinLogAdapter.CoinLogViewHolder> {

    public Context context;
    /**
     * Created at declaration and only changed in place afterwards; getItemCount still treats null
     * as zero rows.
     */
    public ArrayList<CoinLogBean.ContentBean> items = new ArrayList<CoinLogBean.ContentBean>();

    public CoinLogAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CoinLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QuadTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_item_coin, parent, false);
        CoinLogViewHolder logViewHolder = new CoinLogViewHolder(binding.getRoot(), binding);
        return logViewHolder;
    }

    @Override
    public void onBindViewHolder(CoinLogViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Null input is ignored, and the whole list is redrawn rather than only the newly added range.
     */
    public void appendItems(List<CoinLogBean.ContentBean> datas) {
        if (datas != null) {
            items.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * An empty list clears every row, while null leaves the current rows in place.
     */
    public void replaceItems(List<CoinLogBean.ContentBean> datas) {
        if (datas != null) {
            items.clear();
            items.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public class CoinLogViewHolder extends RecyclerView.ViewHolder {

        public QuadTextBinding binding;

        public CoinLogViewHolder(View itemView, QuadTextBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bind(CoinLogBean.ContentBean data) {
            // Despite their names, dateView gets the source name and countView gets the creation
            // time.
            binding.dateView.setText(data.getSourceName());
            // Type 1 gets a "+" prefix and any other type gets "-": type 1 with amount 5 shows
            // "+5", and type 2 with amount 5 shows "-5".
            binding.subtitleView.setText((data.getType() == 1 ? "+" : "-") + data.getStarCoin());
            // A null or empty remaining balance shows the placeholder "未记录" instead of a blank.
            String text = TextUtils.isEmpty(data.getLeftStarCoin()) ? "未记录" : data.getLeftStarCoin();
            binding.titleView.setText(text);
            binding.countView.setText(data.getCreateTimeStr());
        }

    }

}
