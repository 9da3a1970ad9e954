/*
 * Wraps another adapter and places header rows before its items and footer rows after them.
 * Headers are stored under view types 1000000 + index. Each is a one-entry SparseArrayCompat
 * mapping a header type, used as the layout id, to its data. Footers are stored under 2000000 +
 * index as prebuilt Views. Positions run headers first, then inner items shifted by the header
 * count, then footers. getItemViewType, onCreateViewHolder and onBindViewHolder route by that
 * split, and subclasses bind header rows in bindItem.
 */
package ui.recycler;

import android.support.v4.util.SparseArrayCompat;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import app.recycler2.CommonViewHolder;

public abstract class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Inner view types must not equal any header or footer key, or onCreateViewHolder would route
     * those rows as headers or footers.
     */
    public static final int HEADER_TYPE_BASE = 1000000;
    public static final int FOOTER_TYPE_BASE = 2000000;

    public SparseArrayCompat<SparseArrayCompat> headers = new SparseArrayCompat<>();
    public SparseArrayCompat<View> footers = new SparseArrayCompat<>();
    public RecyclerView.Adapter innerAdapter;

    public HeaderFooterAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }


    public abstract void bindItem(CommonViewHolder evh, int position, int headerType, Object obj);

    /**
     * Each header is its own SparseArrayCompat pairing headerType with obj, stored under its view type.
     */
    public void addHeader(int headerType, Object obj) {
        SparseArrayCompat header = new SparseArrayCompat<>();
        header.put(headerType, obj);

        // Keys grow with the count in insertion order, so keyAt(position) gives a header's view
        // type. For example, the third header gets 1000002.
        headers.put(HEADER_TYPE_BASE + headers.size(), header);
    }

    public void insertHeader(int position, int headerType, Object obj) {
        if(headers.size() > position) {
            SparseArrayCompat header = new SparseArrayCompat<>();
            header.put(headerType, obj);

            // The loop shifts values up one key from the end. With headers A and B, inserting at 0
            // puts B under 1000002 and A under 1000001, then slot 0 gets the new header, giving
            // new, A, B.
            for(int i = headers.size(); i > position; i--) {
                headers.put(HEADER_TYPE_BASE + i, headers.valueAt(i - 1));
            }
            headers.setValueAt(position, header);
        } else if(headers.size() == position) {
            addHeader(headerType, obj);
        } else {
            addHeader(headerType, obj);
        }
    }

    /**
     * Replaces the data of every header with this type; only when none match is a new header
     * appended.
     */
    public void setHeaderData(int headerType, Object obj) {
        boolean hasReplaced = false;
        for(int i=0; i<headers.size(); i++) {
            SparseArrayCompat header = headers.valueAt(i);
            if(headerType == header.keyAt(0)) {
                header.setValueAt(0, obj);
                hasReplaced = true;
            }
        }
        if(!hasReplaced) {
            addHeader(headerType, obj);
        }
    }

    public void clearHeaders() {
        headers.clear();
    }

    /**
     * Header positions are 0 to headerCount-1.
     */
    public boolean isHeaderPosition(int position) {
        return getHeaderCount() > position;
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public void addFooter(View v) {
        footers.put(FOOTER_TYPE_BASE + footers.size(), v);
    }

    /**
     * Clearing first makes the single footer take key 2000000.
     */
    public void setFooter(View v) {
        clearFooters();
        addFooter(v);
    }

    public void clearFooters() {
        footers.clear();
    }

    public int getFooterCount() {
        return footers.size();
    }

    /**
     * Any position at or past the headers plus inner items counts as a footer. For example, with 2
     * headers and 5 items, positions 7 and up.
     */
    public boolean isFooterPosition(int position) {
        return position >= (getHeaderCount() + innerItemCount());
    }

    private int innerItemCount() {
        return innerAdapter != null ? innerAdapter.getItemCount() : 0;
    }

    @Override
    public int getItemCount() {
        return innerItemCount() + getHeaderCount() + getFooterCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        innerAdapter.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // The previous lookup is kept so inner rows keep their own span sizes while header and
            // footer rows take the full span.
            final GridLayoutManager.SpanSizeLookup delegate = gridLayoutManager.getSpanSizeLookup();{
                final GridLayoutManager.SpanSizeLookup spanSizeLookup = new HeaderSpanSizeLookup(this, gridLayoutManager, delegate);
                gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
                gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headers.keyAt(position);
        } else if (isFooterPosition(position)) {
            // Footer index = position minus headers minus inner items; for example, position 8
            // with 2 headers and 5 items gives footer 1.
            return footers.keyAt(position - getHeaderCount() - innerItemCount());
        }
        return innerAdapter.getItemViewType(position - getHeaderCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // A header holder is inflated from its header type as a layout id; a footer holder wraps
        // the stored View.
        if (headers.get(viewType) != null) {
            CommonViewHolder evh = CommonViewHolder.from(parent.getContext(), null, parent,
                    headers.get(viewType).keyAt(0), -1);
            holder = evh;
        } else if (footers.get(viewType) != null) {
            holder = new CommonViewHolder(parent.getContext(), footers.get(viewType));
        } else {
            holder = innerAdapter.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            int headerType = headers.get(getItemViewType(position)).keyAt(0);
            bindItem((CommonViewHolder)holder, position,
                    headerType, headers.get(getItemViewType(position)).get(headerType));
        } else if (isFooterPosition(position)) {
            // Footer views are prebuilt, so they have nothing to bind.
            return;
        } else {
            // The inner adapter gets its own position, without the header offset.
            innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        innerAdapter.onViewAttachedToWindow(holder);

        // Staggered-grid layouts have no span lookup, so header and footer rows are widened here
        // through full-span layout params.
        int position = holder.getLayoutPosition();
        if(isHeaderPosition(position) || isFooterPosition(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if(lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams slp = (StaggeredGridLayoutManager.LayoutParams) lp;
                slp.setFullSpan(true);
            }
        }
    }
}
