/*
 * RecyclerView adapter for gold goods rows, each showing a count and a price through a generated
 * binding. setItems replaces the contents in place and redraws the whole list. Each bind attaches
 * a new click listener that reports the row position to the listener given by
 * setItemClickListener.
 */
package app.mine;

import com.vellano.vellano.R;

import app.databinding.DualTextBinding;

import app.recycler.LoadMoreAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.ui.mine.model.GoldGoodsItem;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class GoldGoodsAdapter extends RecyclerView.Adapter<GoldGoodsAdapter.GoldGoodsViewHolder> {


    public Context context;
    public List<GoldGoodsItem> items;
    public LoadMoreAdapter.OnItemClickListener itemClickListener;

    public GoldGoodsAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setItems(List<GoldGoodsItem> items) {
        // A null list is ignored and keeps the current rows; an empty list clears them.
        if(items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public GoldGoodsItem getItem(int position) {
        // Returns null for a position at or past the end instead of throwing.
        if (items == null || position >= items.size()) {
            return null;
        }

        return items.get(position);
    }

    @NonNull
    @Override
    public GoldGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The holder keeps the generated binding, so bind sets text without looking up views.
        DualTextBinding binding = (DualTextBinding) android.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_gold_list_item, viewGroup, false);
        View view = binding.getRoot();
        return new GoldGoodsViewHolder(view, binding);
    }

    public void setItemClickListener(final LoadMoreAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull GoldGoodsViewHolder goldGoodsViewHolder, int i) {
        goldGoodsViewHolder.bind(items.get(i), i);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class GoldGoodsViewHolder extends RecyclerView.ViewHolder {
        // Lets the click listener reach the enclosing adapter
        final GoldGoodsAdapter adapter = GoldGoodsAdapter.this;
        public DualTextBinding binding;

        public GoldGoodsViewHolder(@NonNull View itemView, DualTextBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bind(GoldGoodsItem item, int position) {
            // The star bean count gets the "个" suffix and the amount a currency sign, e.g. 60 and
            // 6 show as "60个" and "¥6".
            binding.firstText.setText(item.getStarBean() + "个");
            binding.secondText.setText("¥" + item.getAmount());
            // The position passed to this bind is the value reported on click.
            itemView.setOnClickListener(new GoldGoodsItemClickListener(this, position));
        }
    }
}
