/*
 * Long-click handler that finds the holder's adapter position at click time and reports the
 * adapter's saved parent, the view, the item and that position. It returns the listener's result,
 * or false when no listener is set.
 */
package ui.recycler;

import android.view.View;

import app.recycler2.CommonViewHolder;

public class HolderLongClickListener implements View.OnLongClickListener {
    public final BaseRecyclerAdapter adapter;
    public final CommonViewHolder holder;

    public HolderLongClickListener(BaseRecyclerAdapter adapter, CommonViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.getListener() != null) {
            int position = adapter.getPosition(holder);
            return adapter.getListener().onItemLongClick(adapter.parent, v,
                    adapter.getItems().get(position), position);
        }
        return false;
    }
}
