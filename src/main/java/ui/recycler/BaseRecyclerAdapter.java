/*
 * Base RecyclerView adapter that keeps a list of items, inflates one layout id for every row
 * through CommonViewHolder and leaves filling a row to the subclass's bindItem. On each bind it
 * stores the position on the holder and attaches click and long-click listeners, which report to
 * the ItemActionListener. The parent ViewGroup from the first onCreateViewHolder call is kept for
 * those callbacks. setItems, addItems and removeItem change the list and then call
 * notifyDataSetChanged.
 */
package ui.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.recycler2.CommonViewHolder;
import app.recycler2.ItemActionListener;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    public LayoutInflater inflater;
    public List<T> items;
    public Context context;
    public int layoutId;
    public ViewGroup parent;
    public ItemActionListener getListener() {
        return listener;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public BaseRecyclerAdapter setListener(ItemActionListener listener) {
        this.listener = listener;
        return this ;
    }

    public ItemActionListener listener;

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Yields null for a negative or past-end position or when there is no list, instead of
     * throwing.
     */
    public T getItem(int position) {
        if (position <= -1) {
            return null;
        }
        if (items == null || items.size() <= position) {
            return null;
        }
        return items.get(position);
    }

    /**
     * Out-of-range and negative positions are ignored without any notification.
     */
    public void removeItem(int p) {
        if (items == null || items.size() <= p) {
            return;
        }
        if (p > -1) {
            items.remove(p);
            notifyDataSetChanged();
        }
    }

    /**
     * Passes the position itself to isItemClickable, and its listeners look up the holder position
     * at click time.
     */
    @Deprecated
    public void setClickListeners(ViewGroup parent, CommonViewHolder holder,
                                     int position) {
        if (!isItemClickable(position)) {
            return;
        }
        holder.getItemView().setOnClickListener(
                new ItemClickListener(this, holder, parent));
        holder.getItemView().setOnLongClickListener(
                new ItemLongClickListener(this, holder, parent));
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonViewHolder evh = CommonViewHolder.from(context, null, parent,
                layoutId, -1);
        // Only the first parent is kept; the click listeners read it through adapter.parent.
        if (this.parent == null) {
            this.parent = parent;
        }
        return evh;
    }

    public abstract void bindItem(CommonViewHolder holder, T item);

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        holder.setItemPosition(position);
        // 设置点击事件，通知Activity哪一个Position被点击了
        setPositionListeners(position, holder);
        // This relies on a non-null list; getItemCount reports 0 when the list is null, so no row
        // is bound in that case.
        bindItem(holder, items.get(position));
    }

    public void setItems(List<T> newItems) {
        if (items != null) {
            if (newItems != null) {
                // The copy is made first because newItems may be the same list as items, and
                // clearing would otherwise empty it before addAll.
                List<T> temp = new ArrayList<>();
                temp.addAll(newItems);
                items.clear();
                items.addAll(temp);
            } else {
                items.clear();
            }
        } else {
            // With no current list, the given list is adopted by reference and may itself be null.
            items = newItems;
        }
        notifyDataSetChanged();
    }

    public void setPositionListeners(int position,
                                     CommonViewHolder holder) {
        // isItemClickable receives the view type here; by default every type is clickable.
        if (!isItemClickable(getItemViewType(position))) {
            return;
        }
        holder.getItemView().setOnClickListener(
                new PositionClickListener(this, position));
        holder.getItemView().setOnLongClickListener(
                new HolderLongClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Returning false from an override leaves rows without the click and long-click listeners.
     */
    public boolean isItemClickable(int p) {
        return true;
    }

    public int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * 注意泛型要一致
     */
    public void addItems(List<T> newItems) {
        if (newItems != null) {
            // A copy is added, so later changes to the caller's list do not reach the adapter.
            List<T> datas = new ArrayList<>();
            datas.addAll(newItems);
            if (items != null) {
                items.addAll(datas);
            } else {
                items = datas;
            }
            notifyDataSetChanged();
        }
    }
}
