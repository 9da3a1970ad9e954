/*
 * Long-click handler made by setClickListeners. It reads the holder's adapter position when
 * pressed and reports the parent it was given, the view and the item there. The listener's return
 * value decides whether the event is consumed, and it returns false when no listener is set.
 */
package ui.recycler;

import android.view.View;
import android.view.ViewGroup;

import app.recycler2.CommonViewHolder;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseRecyclerAdapter adapter;
    public final CommonViewHolder holder;
    public final ViewGroup parent ;


    public ItemLongClickListener(BaseRecyclerAdapter adapter, CommonViewHolder holder, ViewGroup parent) {
        this.adapter = adapter;
        this.holder = holder;
        this.parent = parent ;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.getListener() != null) {
            int position = adapter.getPosition(holder);
            return adapter.getListener().onItemLongClick(parent, v,
                    adapter.getItems().get(position), position);
        }
        return false;
    }
}
