/*
 * Click handler made by the deprecated setClickListeners. At click time it finds the holder's
 * adapter position and reports the parent it was given, the view, the item there and that position
 * to the adapter's ItemActionListener when one is set.
 */
package ui.recycler;

import android.view.View;
import android.view.ViewGroup;

import app.recycler2.CommonViewHolder;

public class ItemClickListener implements View.OnClickListener {
    public final BaseRecyclerAdapter adapter;
    public final CommonViewHolder holder;
    public final ViewGroup parent ;


    public ItemClickListener(BaseRecyclerAdapter adapter, CommonViewHolder holder, ViewGroup parent) {
        this.adapter = adapter;
        this.holder = holder;
        this.parent = parent ;
    }

    @Override
    public void onClick(View v) {
        if (adapter.getListener() != null) {
            int position = adapter.getPosition(holder);
            adapter.getListener().onItemClick(parent, v,
                    adapter.getItems().get(position), position);
        }
    }
}
