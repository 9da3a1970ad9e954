/*
 * Abstract adapter that keeps only the item list and its count. Subclasses supply createViewHolder
 * and a ViewHolder subclass that does the view work.
 */
package recycler;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the line views of an AutoScrollView: one holder per shown line, which creates its view,
 * binds one item to it and is told when the line scrolls out.
 */
public abstract class BaseRecyclerAdapter<T> {
    public Context context;
    /**
     * The lines last handed to the view, in their order.
     */
    public final List<T> items = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public int getCount() {
        return items.size();
    }

    /**
     * Returns the live list, not a copy, so edits to it change getCount.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Copies into the adapter's own list. Passing getItems() itself leaves the list empty, because
     * it is cleared before the copy.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * @param parent the view the line will be added to
     */
    public abstract ViewHolder createViewHolder(View parent);

    /**
     * An inner, non-static class, so every holder is tied to an adapter instance and can read that
     * adapter's items and context.
     */
    public abstract class ViewHolder {
        public final View parent;

        public ViewHolder(View parent) {
            this.parent = parent;
        }

        /**
         * Called once, before the first bind.
         */
        public abstract View createView();

        public abstract void bind(T data);

        /**
         * Called after the line's view has been removed from the parent.
         */
        public abstract void onRecycle();
    }
}
