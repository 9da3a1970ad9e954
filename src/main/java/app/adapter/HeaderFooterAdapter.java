/*
 * Wraps a RecyclerView adapter and adds header views before its items and footer views after them.
 * With h headers and n inner items, positions 0 to h-1 are headers, h to h+n-1 are inner items,
 * and the rest are footers. The inner adapter always sees positions shifted down by h. Each header
 * and footer has its own view type key, and onCreateViewHolder maps that key straight back to the
 * stored view.
 */
package app.adapter;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keys are view types and values are views. SparseArrayCompat keeps its keys sorted, so
     * keyAt(i) is the i-th view added.
     */
    public SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    public SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();

    public static final int HEADER_TYPE_BASE = 1 << 10;
    public static final int FOOTER_TYPE_BASE = 1 << 11;

    public RecyclerView.Adapter innerAdapter;

    public HeaderFooterAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    public void addHeader(View v) {
        // The key is the base plus the count before insertion: the first header gets 1024 and the
        // second 1025, while footers start at 2048.
        headerViews.put(headerViews.size() + HEADER_TYPE_BASE, v);
    }

    public void addFooter(View v) {
        footerViews.put(footerViews.size() + FOOTER_TYPE_BASE, v);
    }

    private boolean isHeader(int position) {
        return position < getHeaderCount();
    }

    private boolean isFooter(int position) {
        return position >= getHeaderCount() + getInnerCount();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    private int getInnerCount() {
        return innerAdapter.getItemCount();
    }


    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return headerViews.keyAt(position);
        }

        if (isFooter(position)) {
            // Take 2 headers, 5 inner items and 1 footer. Positions 0 and 1 are types 1024 and
            // 1025, positions 2 to 6 map to inner 0 to 4, and position 7 gives footer index 7 - 2
            // - 5 = 0, type 2048.
            return footerViews.keyAt(position - getHeaderCount() - getInnerCount());
        }

        return innerAdapter.getItemViewType(position - getHeaderCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headerViews.get(viewType) != null) {
            return new HeaderViewHolder(this, headerViews.get(viewType));
        }

        if (footerViews.get(viewType) != null) {
            return new FooterViewHolder(this, footerViews.get(viewType));
        }

        RecyclerView.ViewHolder holder = innerAdapter.onCreateViewHolder(parent, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows show the views stored when they were added, so there is nothing
        // to bind.
        if (isHeader(position)) {
            return;
        }
        if (isFooter(position)) {
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getInnerCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        innerAdapter.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager =  recyclerView.getLayoutManager();
        // The grid's existing lookup is wrapped rather than replaced, so inner items keep their
        // span sizes while header and footer rows take the whole row.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) manager);
            GridLayoutManager.SpanSizeLookup spanSizeLookup = ((GridLayoutManager) manager).getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new WrapperSpanSizeLookup(this, (GridLayoutManager) manager, spanSizeLookup));
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        innerAdapter.onViewAttachedToWindow(holder);

        int position = holder.getAdapterPosition();
        // Staggered grids have no span lookup, so full span is set on each header or footer's
        // layout params as the row attaches.
        if (isHeader(position)  || isFooter(position)) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                p.setFullSpan(true);
            }
        }
    }

    /**
     * Static accessors that WrapperSpanSizeLookup uses to test whether a view type belongs to a
     * header or a footer.
     */
    public static SparseArrayCompat getHeaderViews(HeaderFooterAdapter headerFooterAdapter) {
        return headerFooterAdapter.headerViews;
    }

    public static SparseArrayCompat getFooterViews(HeaderFooterAdapter headerFooterAdapter) {
        return headerFooterAdapter.footerViews;
    }

}
