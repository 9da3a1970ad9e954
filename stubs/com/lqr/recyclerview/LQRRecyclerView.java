// Stand-in for LQRRecyclerView: a RecyclerView that is a vertical list unless the layout gives another layout manager; scrollToItem scrolls smoothly to an item, positionAtItem puts an item at the top at once.
package com.lqr.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class LQRRecyclerView extends RecyclerView {

    public LQRRecyclerView(Context context) {
        this(context, null);
    }

    public LQRRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /** A position outside the list (an empty list's -1) scrolls nowhere. */
    public void scrollToItem(int position) {
        if (position >= 0 && getAdapter() != null && position < getAdapter().getItemCount()) {
            smoothScrollToPosition(position);
        }
    }

    public void positionAtItem(int position) {
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }
}
