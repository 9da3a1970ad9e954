/*
 * Draws a divider strip under and to the right of each visible RecyclerView child. getItemOffsets
 * reserves room for those strips, so for grid layouts it can leave out the right strip on last-row
 * items and the bottom strip on last-column items. onDraw still paints both strips for every
 * child. The divider comes either from a drawable resource id or from the theme attribute in
 * ATTRS.
 */
package app.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * The one-argument constructor reads this attribute from the context's theme and keeps the
     * drawable at index 0 as the divider.
     */
    public static final int[] ATTRS = {16843284};
    public Drawable divider;

    /**
     * True only for GridLayoutManager, when the item's position ends a row. For example, with span
     * 3, positions 2, 5 and 8 are last in their row; other layouts always give false.
     */
    private boolean isLastColumn(RecyclerView recyclerView, int i, View view) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int position = layoutManager.p(view);
        return (layoutManager instanceof GridLayoutManager) && (position + 1) % i == 0;
    }

    /**
     * For grid layouts this uses the same modulo test as isLastColumn. For staggered grids, when
     * R() returns 1 it also uses the modulo test. Otherwise positions in the trailing partial
     * group count: with 10 items and span 3, 10 - 1 = 9, so only position 9 qualifies.
     */
    private boolean isLastColumnByCount(RecyclerView recyclerView, int position, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if ((position + 1) % spanCount == 0) {
                return true;
            }
            return false;
        } else if (!(layoutManager instanceof StaggeredGridLayoutManager)) {
            return false;
        } else {
            if (((StaggeredGridLayoutManager) layoutManager).R() == 1) {
                if ((position + 1) % spanCount == 0) {
                    return true;
                }
                return false;
            } else if (position >= childCount - (childCount % spanCount)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override // android.support.v7.widget.RecyclerView.ItemDecoration
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // Both strips are drawn for every visible child regardless of row or column, using the
        // space that getItemOffsets set aside.
        drawHorizontal(canvas, recyclerView);
        drawVertical(canvas, recyclerView);
    }

    public DividerDecoration(Context context, @k.p_2 int i) {
        this.divider = ja.c_2.c(context, i);
    }

    public DividerDecoration(Context context) {
        // The TypedArray has to be recycled after reading; only the drawable taken from it is
        // kept.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ATTRS);
        this.divider = obtainStyledAttributes.getDrawable(0);
        obtainStyledAttributes.recycle();
    }

    @Override // android.support.v7.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Only the right and bottom edges get space. The last-row test runs first, so an item in
        // both the last row and the last column gets only the right width. For non-grid layouts
        // spanCount is -1 and both helpers return false, so every item gets width and height.
        super.getItemOffsets(rect, view, recyclerView, state);
        recyclerView.f(view);
        int spanCount = getSpanCount(recyclerView);
        int itemCount = recyclerView.getAdapter().a();
        int position = recyclerView.getLayoutManager().p(view);
        if (isLastRowAt(recyclerView, position, spanCount, itemCount)) {
            rect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        } else if (isLastColumn(recyclerView, spanCount, view)) {
            rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            rect.set(0, 0, this.divider.getIntrinsicWidth(), this.divider.getIntrinsicHeight());
        }
    }

    /**
     * Each strip runs from the child's left margin edge to one divider width past its right margin
     * edge, so it reaches the corner under the vertical strip. It sits directly below the bottom
     * margin and is one divider height tall.
     */
    public void drawHorizontal(Canvas canvas, RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            int left = (childAt.getLeft() - layoutParams.leftMargin) + 0;
            int right = childAt.getRight() + layoutParams.rightMargin + this.divider.getIntrinsicWidth() + 0;
            int bottom = childAt.getBottom() + layoutParams.bottomMargin + 0;
            this.divider.setBounds(left, bottom, right, this.divider.getIntrinsicHeight() + bottom);
            this.divider.draw(canvas);
        }
    }

    /**
     * Each strip is one divider width wide and sits just right of the child's right margin edge,
     * running from the top margin edge to the bottom margin edge.
     */
    public void drawVertical(Canvas canvas, RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            int top = (childAt.getTop() - layoutParams.topMargin) + 0;
            int bottom = childAt.getBottom() + layoutParams.bottomMargin + 0;
            int right = childAt.getRight() + layoutParams.rightMargin + 0;
            this.divider.setBounds(right, top, this.divider.getIntrinsicWidth() + right, bottom);
            this.divider.draw(canvas);
        }
    }

    // Only grid layouts report a span count; anything else yields -1.
    private int getSpanCount(RecyclerView recyclerView) {
        int i = -1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            i = ((GridLayoutManager) layoutManager).Z();
        }
        return i;
    }

    private boolean isLastRow(RecyclerView recyclerView, int position, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if (position >= ((childCount / spanCount) - 1) * spanCount) {
                return true;
            }
            if (position >= childCount - (childCount % spanCount)) {
                return true;
            }
            return false;
        } else if (!(layoutManager instanceof StaggeredGridLayoutManager)) {
            return false;
        } else {
            if (((StaggeredGridLayoutManager) layoutManager).R() == 1) {
                if (position >= childCount - (childCount % spanCount)) {
                    return true;
                }
                return false;
            } else if ((position + 1) % spanCount == 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    private boolean isLastRowByCount(RecyclerView recyclerView, int spanCount, int childCount) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int remainder = childCount % spanCount;
            if (remainder == 0 || remainder < spanCount) {
                return true;
            }
        }
        return false;
    }

    /**
     * The last row holds the final remainder items, or a full span when the count divides evenly.
     * For span 3 with 7 items, the remainder is 1, so position 6 qualifies; with 6 items,
     * positions 3 to 5 qualify. Non-grid layouts give false.
     */
    private boolean isLastRowAt(RecyclerView recyclerView, int position, int spanCount, int childCount) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int remainder = childCount % spanCount;
            return position >= childCount - (remainder == 0 ? spanCount : remainder);
        }
        return false;
    }
}
