package ui.recycler;

import android.support.v7.widget.GridLayoutManager;

/**
 * Header and footer rows return manager.getSpanCount(). Other rows defer to the lookup that was installed
 * before, or take span 1 when there was none.
 */
public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final HeaderFooterAdapter wrapper;
    public final GridLayoutManager.SpanSizeLookup delegate;
    public final GridLayoutManager manager;

    public HeaderSpanSizeLookup(HeaderFooterAdapter wrapper, GridLayoutManager manager, GridLayoutManager.SpanSizeLookup delegate) {
        this.wrapper = wrapper;
        this.manager = manager;
        this.delegate = delegate;
    }

    @Override
    public int getSpanSize(final int position) {
        int viewType = wrapper.getItemViewType(position);
        if (wrapper.headers.get(viewType) != null) {
            return manager.getSpanCount();
        }
        if (wrapper.footers.get(viewType) != null) {
            return manager.getSpanCount();
        }

        if (delegate != null) {
            return delegate.getSpanSize(position);
        }

        return 1;
    }
};
