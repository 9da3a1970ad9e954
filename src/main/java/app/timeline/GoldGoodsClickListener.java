/*
 * Item tap handler for GoldGoodsPopup: opens the pay dialog for the tapped good and the popup's
 * current target id, then closes the popup.
 */
package app.timeline;

import android.view.View;

import app.recycler.LoadMoreAdapter;

public class GoldGoodsClickListener implements LoadMoreAdapter.OnItemClickListener {
    public final GoldGoodsPopup popup;

    public GoldGoodsClickListener(GoldGoodsPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(View view, int position) {
        GoldGoodsPopup.getPresenter(this.popup).showPayDialog(GoldGoodsPopup.getAdapter(this.popup).getGood(position), GoldGoodsPopup.getTargetId(this.popup), 1);
        popup.dismissPopup();
    }
}
