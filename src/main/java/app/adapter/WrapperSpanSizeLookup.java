/*
 * Span size lookup for a grid under HeaderFooterAdapter. Header and footer rows take the full span
 * count. Other rows defer to the grid's earlier lookup, with the header offset removed, or take 1
 * when there was no earlier lookup.
 */
package app.adapter;

import android.support.v7.widget.GridLayoutManager;

public class WrapperSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final GridLayoutManager.SpanSizeLookup spanSizeLookup;
    public final HeaderFooterAdapter wrapperAdapter;
    public final GridLayoutManager layoutManager;

    public WrapperSpanSizeLookup(HeaderFooterAdapter wrapperAdapter, GridLayoutManager layoutManager,
                                 GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.wrapperAdapter = wrapperAdapter;
        this.layoutManager = layoutManager;
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    public int getSpanSize(int position) {
        int viewType = wrapperAdapter.getItemViewType(position);
        if (HeaderFooterAdapter.getHeaderViews(wrapperAdapter).get(viewType) != null) {
            return layoutManager.getSpanCount();
        }

        if (HeaderFooterAdapter.getFooterViews(wrapperAdapter).get(viewType) != null) {
            return layoutManager.getSpanCount();
        }

        // With 2 headers, wrapper position 5 is passed to the earlier lookup as 3.
        if (spanSizeLookup != null)
            return spanSizeLookup.getSpanSize(position - wrapperAdapter.getHeaderCount());

        return 1;
    }

}
