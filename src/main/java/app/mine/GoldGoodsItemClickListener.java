/*
 * Forwards a row tap to the adapter's item click listener with the position fixed at bind time.
 * The listener is read at click time, and with none set the tap is ignored.
 */
package app.mine;

import android.view.View;

public class GoldGoodsItemClickListener implements View.OnClickListener {
    public final GoldGoodsAdapter.GoldGoodsViewHolder holder;
    public final int position;

    public GoldGoodsItemClickListener(GoldGoodsAdapter.GoldGoodsViewHolder holder,
                                      int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (holder.adapter.itemClickListener != null) {
            holder.adapter.itemClickListener.onItemClick(view, position);
        }
    }
}
