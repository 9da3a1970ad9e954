/*
 * Shows DistrictBean rows with the district name and a drawable on location entries. A row click
 * reports the holder position, the column count and the district to OnDistrictSelectedListener.
 * Its listener field hides the base class's ItemActionListener field, so setListener on the base
 * class does not change this callback.
 */
package ui.recycler;

import android.content.Context;

import app.recycler2.CommonViewHolder;

import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.lorreria.city.model.DistrictBean;

import java.util.List;

public class DistrictAdapter extends BaseRecyclerAdapter<DistrictBean> {
    public OnDistrictSelectedListener listener;
    /**
     * Not used for layout here; it is only passed through to the selection listener.
     */
    public int columns ;
    public DistrictAdapter(Context context, int layoutId, List<DistrictBean> items, int columns,
                           OnDistrictSelectedListener listener) {
        super(context, layoutId, items);
        this.columns = columns;
        this.listener = listener;
    }

    public interface OnDistrictSelectedListener {
        void onDistrictSelected(int index, int columns, DistrictBean district);
    }

    @Override
    public void bindItem(CommonViewHolder holder, DistrictBean city) {
        holder.setText(R.id.district, city.getName());
        if (city.isLocation()){
            ImageTextView textView = (ImageTextView) holder.findView(R.id.district);
            textView.setDrawable(2131231181);
        } else {
            // A recycled row may still show the location icon.
            ((ImageTextView) holder.findView(R.id.district)).setDrawable(null);
        }
        // A view keeps one OnClickListener, so this replaces the one the base onBindViewHolder set
        // just before bindItem. The long-click listener stays in place.
        holder.getItemView().setOnClickListener(new DistrictClickListener(this,holder,city));
    }
}
