/*
 * Generic RecyclerView adapter whose subclasses implement only bindView. The view type doubles as
 * the layout resource, so onCreateViewHolder inflates whatever id getItemViewType returned. Click
 * listeners are attached once per holder and look up the position at click time. The data list is
 * shared with the caller, so addItem and refresh only notify, and any change the caller makes
 * directly needs a refresh.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list that the caller owns (it keeps adding to the same list). Each
 * item's view type is the layout id it is inflated from: the one passed to the constructor, or
 * what a subclass returns from getLayoutId (or getItemViewType).
 */
public abstract class BaseMessageAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, ViewGroup parent, View itemView, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(ViewHolder holder, ViewGroup parent, View itemView, int position);
    }

    public Context context;
    public List<T> data;
    public int layoutId;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    public BaseMessageAdapter(Context context, List<T> data) {
        // Layout id 0 suits only subclasses that override getLayoutId or getItemViewType, since
        // onCreateViewHolder inflates the id it is given.
        this(context, data, 0);
    }

    public BaseMessageAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    /** Fills the row of item at position. */
    public abstract void bindView(ViewHolder holder, T item, int position);

    public int getLayoutId(int position) {
        return layoutId;
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutId(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id that getItemViewType returned for this row.
        View itemView = LayoutInflater.from(context).inflate(viewType, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(v -> {
            // The position is read when the click happens, not when the holder is built, so it
            // stays correct after inserts; NO_POSITION, a row being removed, is ignored.
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(holder, parent, v, position);
            }
        });
        itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Returns false when no listener is set or the row has no position, so the press is
            // not consumed.
            return onItemLongClickListener != null && position != RecyclerView.NO_POSITION
                    && onItemLongClickListener.onItemLongClick(holder, parent, v, position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindView(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Long press on a row; the listener returns whether it used the press. */
    public void setFooterCallback(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    /** Appends the item to the list and shows it. */
    public void addItem(T item) {
        data.add(item);
        // The new item is last, so its index is size - 1; e.g. a fourth item is inserted at
        // position 3.
        notifyItemInserted(data.size() - 1);
    }

    /** Redraws every row. */
    public void refresh() {
        notifyDataSetChanged();
    }

    /** Redraws the row of item. */
    public void refresh(T item) {
        // indexOf uses equals and finds only the first match; an item not in the list changes
        // nothing.
        int position = data.indexOf(item);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }
}
