/*
 * Tells a GridLayoutManager to give the LoadMoreAdapter loading row the full span count and every
 * other item a single span.
 */
package app.recycler;

import android.support.v7.widget.GridLayoutManager;

import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

/**
 * The loading row of a StarRecyclerview grid spans the whole row; every other item takes one span.
 */
public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final StarRecyclerview recyclerview;

    public HeaderSpanSizeLookup(StarRecyclerview recyclerview) {
        this.recyclerview = recyclerview;
    }

    @Override
    public int getSpanSize(int position) {
        // The type comes from the wrapping LoadMoreAdapter, since only it knows the loading row;
        // the layout manager must be a GridLayoutManager for the cast.
        if (StarRecyclerview.getWrapperAdapter(recyclerview).getItemViewType(position) == LoadMoreAdapter.TYPE_FOOTER) {
            return ((GridLayoutManager) recyclerview.getLayoutManager()).getSpanCount();
        }
        return 1;
    }
}
