/*
 * Binds each CityBean row by putting its name into the city view; layout, list changes and click
 * listeners come from BaseRecyclerAdapter.
 */
package ui.recycler;

import android.content.Context;

import java.util.List;

import app.city.model.CityBean;
import app.recycler2.CommonViewHolder;

import com.vellano.vellano.R;

public class TipAdapter extends BaseRecyclerAdapter<CityBean> {
    public TipAdapter(Context context, int layoutId, List<CityBean> items) {
        super(context, layoutId, items);
    }

    @Override
    public void bindItem(CommonViewHolder holder, CityBean city) {
        holder.setText(R.id.city, city.getName());
    }
}
