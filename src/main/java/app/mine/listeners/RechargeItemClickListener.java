/*
 * Item click handler for the recharge goods list. It looks up the item at the clicked position in
 * the activity's adapter and passes it to the recharge presenter to pay.
 */
package app.mine.listeners;

import android.view.View;

import app.recycler.LoadMoreAdapter;

import com.vellano.vellano.ui.mine.RechargeActivity;

public class RechargeItemClickListener implements LoadMoreAdapter.OnItemClickListener {

    public final RechargeActivity activity;

    public RechargeItemClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.rechargePresenter.payGoods(activity.goodsAdapter.getItem(position));
    }
}
