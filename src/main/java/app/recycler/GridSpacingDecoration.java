/*
 * Spreads a fixed spacing between grid columns, with each item's share taken from its column index
 * (position modulo spanCount). With includeEdge, the outer edges and the top of the first row also
 * get the full spacing, and every item gets bottom spacing. Without it, only the inner gaps and
 * the tops of rows after the first are spaced.
 */
package app.recycler;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override // android.support.v7.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position = recyclerView.getChildAdapterPosition(view);
        int i = position % this.spanCount;
        // Example with span 3 and spacing 12: column 0 gets left 12 and right 4, column 1 gets 8
        // and 8, and column 2 gets 4 and 12. Each inner gap then sums to 4 + 8 = 12, and both
        // outer edges get 12.
        if (this.includeEdge) {
            rect.left = this.spacing - ((i * this.spacing) / this.spanCount);
            rect.right = ((i + 1) * this.spacing) / this.spanCount;
            if (position < this.spanCount) {
                rect.top = this.spacing;
            }
            rect.bottom = this.spacing;
            return;
        }
        // Same example without edges: the columns get left 0, 4, 8 and right 8, 4, 0. Inner gaps
        // are still 12, and the outer edges stay at 0.
        rect.left = (this.spacing * i) / this.spanCount;
        rect.right = this.spacing - (((i + 1) * this.spacing) / this.spanCount);
        if (position >= this.spanCount) {
            rect.top = this.spacing;
        }
    }
}
