/*
 * Forwards a feed item's position callback to its adapter, which removes the item at that
 * position.
 */
package app.picker2;

import app.feed2.FeedItemViewHolder;

public class DynamicItemRemovalListener implements FeedItemViewHolder.PositionListener {
    public final DynamicListAdapter adapter;

    public DynamicItemRemovalListener(DynamicListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(int adapterPosition) {
        this.adapter.removeItemAt(adapterPosition);
    }
}
