/*
 * Holds a list of gifts and binds one gift at a time into a data-bound layout_gift_item view,
 * choosing the background, icon and price text shown. Callers inflate a binding with
 * onCreateViewHolder, then call bindViewHolder with that cell's gift and the currently selected
 * gift; a null gift blanks the cell. setGifts refills the same list object in place, so the list
 * returned by getGifts reflects later setGifts calls.
 */
package app.gift2;

import app.net.StringUtils;

import app.databinding.GiftBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.gift.model.Gift;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 礼物适配器
 */
public class GiftAdapter {

    public String category = "gift";
    public Context context;
    public List<Gift> gifts = new ArrayList<>();
    public boolean selectable;
    public LayoutInflater inflater;

    public GiftAdapter(Context context, boolean selectable) {
        this.context = context;
        this.selectable = selectable;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Clears and then copies, so the gifts list stays the same instance; a null or empty argument
     * leaves it empty rather than keeping the old items.
     */
    public void setGifts(List<Gift> gifts) {
        this.gifts.clear();
        if (gifts != null && gifts.size() > 0) {
            this.gifts.addAll(gifts);
        }
    }

    public int getCount() {
        return gifts == null ? 0 : gifts.size();
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    /**
     * An index at or past the end gives null instead of throwing; position must not be negative.
     */
    public Gift getItem(int position) {
        return this.gifts != null && position < gifts.size() ? gifts.get(position) : null;
    }

    /**
     * Inflates with attachToRoot false, so the caller adds the returned root view to its parent.
     */
    public GiftBinding onCreateViewHolder(ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_gift_item, parent, false);
    }

    /**
     * All four views first follow only whether item is null; INVISIBLE rather than GONE keeps an
     * empty cell's space so the grid layout does not shift.
     */
    public void bindViewHolder(GiftBinding binding, Gift item, Gift selectedItem) {
        boolean isVisible = item != null;
        binding.avatar.setVisibility(
                isVisible ? View.VISIBLE : View.INVISIBLE);
        binding.badge.setVisibility(
                isVisible ? View.VISIBLE : View.INVISIBLE);
        binding.rootLayout.setVisibility(
                isVisible ? View.VISIBLE : View.INVISIBLE);
        binding.countText.setVisibility(
                isVisible ? View.VISIBLE : View.INVISIBLE);
        if (item != null) {
            binding.avatar.setVisibility(View.VISIBLE);// 显示底图
            // Selection is matched by id with equals, not by object identity, so selectedItem's id
            // must be non-null.
            boolean isSelected = selectedItem != null && selectedItem.getId().equals(item.getId());
            if (isSelected) {// 礼物被选中时，显示选中态背景
                binding.avatar.setImageResource(R.drawable.gift_circle_selected);
            } else {
                // An unselected gift with a tag URL gets that image loaded into the avatar;
                // without one the avatar is cleared so a reused view keeps no old image.
                if (!StringUtils.isEmpty(item.getTagUrls())) {// 背景图
                    binding.badge.setVisibility(View.VISIBLE);
                    Glide.with(this.context).load(item.getTagUrls()).into(binding.avatar);
                } else {
                    binding.badge.setVisibility(View.VISIBLE);
                    binding.avatar.setImageDrawable(null);
                }
            }
            // The gift is set on the binding here, and executePendingBindings at the end applies
            // it at once.
            binding.setGift(item);
            // 礼物图
            Glide.with(this.context).load(item.getItemUrl()).into(binding.badge);

            // 是否显示礼物数量
            if (item.getPackStoreNum() > 0) {
                // Three price states, checked in order: stock in the pack shows the price in
                // order_color_2 and the stock count in nameText; otherwise a price of zero or less
                // shows the free text in white; otherwise, e.g. price 10 with no stock, shows "10"
                // followed by the live_beast string in red.
                binding.priceText.setText(String.valueOf(item.getPrice()));
                binding.priceText.setTextColor(context.getResources().getColor(R.color.order_color_2));
                binding.nameText.setText(String.valueOf(item.getPackStoreNum()));
                binding.nameText.setVisibility(View.VISIBLE);
            } else if (item.getPrice() <= 0) {
                binding.priceText.setText(context.getString(R.string.text_free));
                binding.priceText.setTextColor(context.getResources().getColor(R.color.white));
                binding.nameText.setVisibility(View.GONE);
            } else {
                binding.priceText.setText(item.getPrice() + context.getResources().getString(R.string.live_beast));
                binding.priceText.setTextColor(context.getResources().getColor(R.color.red));
                binding.nameText.setVisibility(View.GONE);
            }
        }

        // Forces the layout's bound expressions to reflect this item now instead of on a later
        // frame.
        binding.executePendingBindings();
    }


    /**
     * position is the gift's index within its own page, not within the full list.
     */
    public interface OnGiftClickListener {
        void onGiftClick(Gift gift, int position);
    }

}
