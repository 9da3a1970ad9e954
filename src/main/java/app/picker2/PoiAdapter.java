/*
 * Lists map points of interest, each row showing the item's title and, in the other text view, its
 * snippet. A null entry added at index 0 by addPlaceholder renders the fixed "don't show location"
 * row. addLocation appends the device's current city as an extra item.
 */
package app.picker2;

import app.databinding.TextPairBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.vellano.vellano.R;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

public class PoiAdapter extends BaseAdapter {
    public List<PoiItem> items;
    public boolean hideSecondItem;

    /**
     * hideSecondItem hides the snippet line of the row at position 1.
     */
    public PoiAdapter(boolean hideSecondItem) {
        this.items = new ArrayList<>();
        this.hideSecondItem = hideSecondItem;
    }

    // A null entry is shown as the "don't show location" option.
    public void addPlaceholder() {
        // Does not call notifyDataSetChanged; the view updates on the next refresh, such as
        // replaceItems.
        items.add(0, null);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public PoiItem getItem(int position) {
        // Out-of-range positions throw from List.get; null comes back only for the placeholder.
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextPairBinding binding;
        View view;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_location_list, parent,false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (TextPairBinding) view.getTag();
        }

        PoiItem item = getItem(position);
        if (item != null) {
            // With a placeholder at index 0, position 1 is the first real entry, whose snippet is
            // hidden when the flag is set.
            binding.textFirst.setVisibility(this.hideSecondItem && position == 1? View.GONE : View.VISIBLE);
            binding.textSecond.setText(item.getTitle());
            binding.textFirst.setText(item.getSnippet());
        } else {
            binding.textFirst.setVisibility(View.GONE);
            binding.textSecond.setText("不显示位置");
        }

        return view;
    }

    public void replaceItems(boolean clear, List<PoiItem> items) {
        // true replaces the list and false appends; a null list with clear true leaves it empty,
        // which also drops any placeholder.
        if (clear) {
            this.items.clear();
        }

        if (items != null) {
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }

    public void addLocation(AMapLocation location) {
        LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
        // The city code serves as the item id and the city name as its title; the snippet is null.
        PoiItem item = new PoiItem(location.getCityCode(), point,
                location.getCity(), null);
        items.add(item);
        notifyDataSetChanged();
    }
}
