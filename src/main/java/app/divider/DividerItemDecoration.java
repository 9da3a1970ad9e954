/*
 * Draws divider lines between RecyclerView items and reserves room for them, using the theme's
 * listDivider drawable. The constructor reads that drawable once and validates the orientation. On
 * each draw pass, onDraw picks drawVertical or drawHorizontal by orientation. getItemOffsets adds
 * the divider's intrinsic size below or to the right of every item, giving the drawn divider a gap
 * to sit in.
 */
package app.divider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Simple implementation of RecyclerView.ItemDecoration for adding dividers between items.
 *
 * Use {@link #HORIZONTAL} or {@link #VERTICAL} for orientation.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * A one-entry attribute array, so index 0 of the TypedArray in the constructor is listDivider.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public Drawable divider;
    public int orientation;

    /**
     * Create a divider item decoration.
     *
     * @param context Current context, used to get drawable resource with theme style attribute.
     * @param orientation Divider orientation. {@link #HORIZONTAL} or {@link #VERTICAL}
     */
    public DividerItemDecoration(Context context, int orientation) {
        // The drawable is resolved against the context's theme. It must be read before recycle
        // releases the TypedArray.
        TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        setOrientation(orientation);
    }

    /**
     * Set an orientation for divider.
     *
     * @param orientation {@link #HORIZONTAL} or {@link #VERTICAL}
     * @throws IllegalArgumentException Invalid orientation.
     */
    public void setOrientation(int orientation) {
        // Any value other than 0 or 1 is rejected, so the else branches in onDraw and
        // getItemOffsets only ever see HORIZONTAL.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        // Every divider spans the parent's full width between its left and right padding, whatever
        // the child's own width.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Only attached child views are visited, so dividers are drawn for laid-out items only,
        // including the last one.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin. For example, bottom 200,
            // bottomMargin 8 and an intrinsic height of 2 give bounds from 208 to 210.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // The horizontal case mirrors the vertical one: each divider spans the padded height and
        // starts after the child's right margin.
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (orientation == VERTICAL) {
            // Every item, the last included, gets a bottom offset equal to the divider's height,
            // which is the gap drawVertical paints into.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
