/*
 * Gives every item space on its left and the last item space on its right too, so n items get n +
 * 1 equal gaps.
 */
package app.recycler;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal spacing in a horizontal strip: before every item, and after the last one.
 */
public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public EdgeSpacingDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = space;
        outRect.right = position == state.getItemCount() - 1 ? space : 0;
    }
}
