/*
 * Shows gold goods items as rows inflated from layout_item_answer_gift. Each row shows the amount
 * followed by "元" and a title taken from getStarBean. setGoods replaces the backing list in place
 * and ignores null. A click anywhere on a row reports the view and the row's last bound position
 * to the optional OnItemClickListener. Callers can map that position back to its item with
 * getGood.
 */
package app.feed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ImageTextBinding;
import app.recycler.LoadMoreAdapter;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.mine.model.GoldGoodsItem;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class GoldGoodsAdapter extends RecyclerView.Adapter<GoldGoodsAdapter.GoldGoodsViewHolder> {

    public List<GoldGoodsItem> goods;
    public Context context;
    public LoadMoreAdapter.OnItemClickListener itemClickListener;

    public GoldGoodsAdapter(Context context) {
        this.context = context;
        this.goods = new ArrayList<>();
    }

    public void setGoods(List<GoldGoodsItem> goods) {
        if (goods != null) {
            this.goods.clear();
            this.goods.addAll(goods);
            notifyDataSetChanged();
        }
    }

    public GoldGoodsItem getGood(int pos) {
        // Returns null instead of throwing when pos is past the end; for example, pos 5 on a
        // five-item list gives null. A negative pos still reaches goods.get.
        return goods == null || pos >= goods.size() ? null : goods.get(pos);
    }

    @NonNull
    @Override
    public GoldGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ImageTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_item_answer_gift, viewGroup, false);
        return new GoldGoodsViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GoldGoodsViewHolder goldGoodsViewHolder, int i) {
        // The index is stored in the holder so that the click callback can report it.
        goldGoodsViewHolder.bind(goods.get(i), i);
    }

    public void setItemClickListener(LoadMoreAdapter.OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    public class GoldGoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public GoldGoodsItem item;
        public ImageTextBinding binding;
        public int position;

        public GoldGoodsViewHolder(@NonNull View itemView, ImageTextBinding binding) {
            super(itemView);
            this.binding = binding;
            // The root view is the only view given a click listener here, so the callback always
            // receives the root view.
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(GoldGoodsItem item, int position) {
            this.item = item;
            this.position = position;
            // The amount is concatenated before the suffix, so an amount of 6 shows as "6元".
            binding.imageText.setText(this.item.getAmount() + "元");
            binding.titleView.setText(this.item.getStarBean());
        }

        @Override
        public void onClick(View v) {
            // When no listener is set, clicks are ignored.
            if(itemClickListener != null){
                itemClickListener.onItemClick(v, position);
            }
        }
    }
}
