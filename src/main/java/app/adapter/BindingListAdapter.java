/*
 * Backs a BaseAdapter with a mutable List and a single item layout. Every mutator edits the list
 * and then calls notifyDataSetChanged. getView asks ItemViewHolder.create for a holder, copies the
 * header, footer and empty callbacks onto it, and lets the subclass fill it in bindHolder.
 * getCount tolerates a null list, but the other methods assume a list is set.
 */
package app.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BindingListAdapter<T> extends BaseAdapter {
    public Context context;
    public int layoutId;
    public List<T> items;

    public HeaderCallback headerCallback;
    public FooterCallback footerCallback;
    public EmptyCallback emptyCallback;

    public BindingListAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;

    }

    public List<T> getItems() {
        return items;
    }

    /**
     * A non-null list is stored as is, not copied, so the caller's later edits to it show up after
     * the next notify. A null argument empties the current list in place instead.
     */
    public void setItems(List<T> items) {
        if (items != null) {
            this.items = items;
        } else {
            this.items.clear();
        }
        notifyDataSetChanged();
    }

    public void addFirst(T item) {
        insert(0, item);
    }

    public void addLast(T item) {
        insert(items.size(), item);
    }

    public void remove(T item) {
        items.remove(item);
        notifyDataSetChanged();
    }

    public void set(int position, T item) {
        items.set(position, item);
        notifyDataSetChanged();
    }

    public void insert(int position, T item) {
        items.add(position, item);
        notifyDataSetChanged();
    }

    public void addAll(List<T> itemList) {
        if (itemList == null) return;
        // Inserting at items.size() appends, so addAll and addAllFirst differ only in where the
        // batch lands. A null batch returns early without notifying.
        items.addAll(items.size(), itemList);
        notifyDataSetChanged();
    }

    public void addAllFirst(List<T> itemList) {
        if (itemList == null) return;
        items.addAll(0, itemList);
        notifyDataSetChanged();
    }

    public void removeAt(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void replace(T oldItem, T newItem) {
        int position = items.indexOf(oldItem);
        set(position, newItem);
    }

    /**
     * The removal happens first, so to indexes the shortened list. For [A, B, C], move(0, 2)
     * removes A to leave [B, C], then adds it at 2, giving [B, C, A].
     */
    public void move(int from, int to) {

        T item = items.remove(from);
        items.add(to, item);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Ids are positions, so an item's id changes whenever items are inserted, removed or moved
     * ahead of it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns null for an empty list instead of throwing; getLastItem does the same.
     */
    @Nullable
    public T getFirstItem() {
        return getCount() > 0 ? getItem(0) : null;
    }

    @Nullable
    public T getLastItem() {
        return getCount() > 0 ? getItem(getCount() - 1) : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The callbacks are copied onto the holder on each getView call, so a callback set later
        // reaches a row only when that row is next built.
        ItemViewHolder vh = createHolder(position, convertView, parent);
        bindHolder(vh, getItem(position), position);
        return vh.getItemView();
    }

    /**
     * Subclasses fill the holder's views for the item at position; this runs once per getView,
     * after the holder has its callbacks.
     */
    public abstract void bindHolder(ItemViewHolder viewHolder, T item, int position);

    public HeaderCallback getHeaderCallback() {
        return headerCallback;
    }

    public void setHeaderCallback(HeaderCallback headerCallback) {
        this.headerCallback = headerCallback;
    }

    public FooterCallback getFooterCallback() {
        return footerCallback;
    }

    public void setFooterCallback(FooterCallback footerCallback) {
        this.footerCallback = footerCallback;
    }

    public EmptyCallback getEmptyCallback() {
        return emptyCallback;
    }

    public void setEmptyCallback(EmptyCallback emptyCallback) {
        this.emptyCallback = emptyCallback;
    }

    private ItemViewHolder createHolder(int position, View convertView, ViewGroup parent) {
        ItemViewHolder vh = ItemViewHolder.create(context, layoutId,
                position, convertView, parent);
        vh.setHeaderCallback(headerCallback);
        vh.setFooterCallback(footerCallback);
        vh.setEmptyCallback(emptyCallback);
        return vh;
    }
}
