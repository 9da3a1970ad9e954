/*
 * Keeps its own row list and fills it by copying from callers, so later changes to a passed list
 * do not reach the rows. setData replaces all rows, appendData adds a page at the end, and both
 * notify a full data change. Each row inflates a data-binding layout whose holder keeps the
 * binding; binding a row sets its bean and applies it at once.
 */
package budadapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.CyvaDorItemBinding;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.cyvador.model.CyvaDorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a content list: each row shows a content's title and subtitle.
 */
public class BelraVanAdapter extends RecyclerView.Adapter<BelraVanAdapter.ContentViewHolder> {
    public Context context;
    /**
     * Owned by the adapter and never null; getItemCount and row binding both read it.
     */
    public List<CyvaDorBean> data = new ArrayList<>();

    public BelraVanAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows; null is ignored.
     */
    public void setData(List<CyvaDorBean> data) {
        // An empty list still clears the rows; only null leaves them as they are.
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a page of rows; null is ignored.
     */
    public void appendData(List<CyvaDorBean> data) {
        if (data != null) {
            this.data.addAll(data);
            // A full notify rather than a range insert, so every visible row rebinds after each
            // page.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CyvaDorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_item_bud_content, parent, false);
        return new ContentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        holder.binding.setCyvaDor(data.get(position));
        // Applies the binding now instead of at the next frame, so a recycled row never briefly
        // shows its previous bean.
        holder.binding.executePendingBindings();
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        public final CyvaDorItemBinding binding;

        public ContentViewHolder(CyvaDorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
