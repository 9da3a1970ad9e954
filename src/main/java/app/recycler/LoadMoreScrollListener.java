/*
 * Runs the owning list's load-more check after every scroll and leaves the decision about whether
 * more items are needed to StarRecyclerview.triggerCheckLoadMore.
 */
package app.recycler;

import android.support.v7.widget.RecyclerView;

import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

/**
 * Installed by StarRecyclerview on itself; after each scroll the list checks whether to load more.
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final StarRecyclerview recyclerview;

    public LoadMoreScrollListener(StarRecyclerview recyclerview) {
        this.recyclerview = recyclerview;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dx and dy are ignored, so the check runs when scrolling either way and also on the
        // zero-distance call RecyclerView makes after a layout.
        StarRecyclerview.triggerCheckLoadMore(recyclerview);
    }
}
