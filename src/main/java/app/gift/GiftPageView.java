/*
 * A list adapter that shows gifts by delegating item storage, view creation and binding to a
 * GiftAdapter, and marks one selected gift. getView creates a GiftBinding through the inner
 * adapter, keeps it in the row view's tag for reuse, and binds each gift together with the current
 * selection.
 */
package app.gift;

import app.databinding.GiftBinding;
import app.gift2.GiftAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vellano.vellano.ui.gift.model.Gift;

import java.util.List;

/**
 * 礼物面板项
 */
public class GiftPageView extends BaseAdapter {

    public GiftAdapter adapter;
    public Context context;
    public Gift selectedGift;

    public GiftPageView(Context context) {
        this.context = context;
        this.adapter = new GiftAdapter(context, false);
    }

    public void setGifts(List<Gift> gifts) {
        adapter.setGifts(gifts);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Gift getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftBinding binding;
        if (convertView == null) {
            binding = adapter.onCreateViewHolder(parent);
            convertView = binding.getRoot();
            // The binding is kept as the tag so recycled rows can be rebound without inflating
            // again.
            convertView.setTag(binding);
        } else {
            binding = (GiftBinding) convertView.getTag();
        }

        adapter.bindViewHolder(binding, getItem(position), selectedGift);

        return convertView;
    }

    public void setSelectedGift(Gift selectedGift) {
        this.selectedGift = selectedGift;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        // Only clears the field; visible rows keep their state until the list is redrawn.
        selectedGift = null;
    }
}
