/*
 * Click handler for one district row. At click time it forwards the holder's position, the
 * adapter's column count and the bound DistrictBean to the adapter's listener, and does nothing
 * when that listener is null.
 */
package ui.recycler;

import android.view.View;

import app.recycler2.CommonViewHolder;

import com.vellano.vellano.ui.lorreria.city.model.DistrictBean;

public class DistrictClickListener implements View.OnClickListener {
    public final DistrictAdapter adapter;
    public final CommonViewHolder holder;
    public final DistrictBean district;

    public DistrictClickListener(DistrictAdapter adapter, CommonViewHolder holder, DistrictBean district) {
        this.adapter = adapter;
        this.holder = holder;
        this.district = district ;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onDistrictSelected(holder.getPosition(),adapter.columns,district);
        }
    }
}
