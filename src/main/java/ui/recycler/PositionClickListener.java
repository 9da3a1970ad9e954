/*
 * Click handler that reports the position fixed when the row was bound, not one looked up at click
 * time. It passes the adapter's saved parent, the view and the item there when a listener is set.
 */
package ui.recycler;

import android.view.View;

public class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final BaseRecyclerAdapter adapter;

    public PositionClickListener(BaseRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.getListener() != null) {
            adapter.getListener().onItemClick(adapter.parent, v,
                    adapter.getItems().get(position), position);
        }
    }
}
