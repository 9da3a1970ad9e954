/*
 * Shows a small rounded count label pinned to a corner of a target view by adding itself to the
 * overlay of the target's parent ViewGroup, so the target's own layout is never touched. Setters
 * that change the badge's size or position call place, and those that only restyle it call
 * updateBackground. place measures the badge unconstrained, widens it to at least its height and
 * lays it out with Gravity.apply inside the target's bounds. A layout listener on the target
 * reruns place whenever the target moves or resizes.
 */
package badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A count badge over a corner of another view, the target. It is drawn in the overlay of the
 * target's parent, so the target keeps its place in that parent (tabs stay in their RadioGroup).
 * A count of 0 hides it; any text shows it. Sizes passed with dp=true are in dp (sp for text).
 */
public class BadgeView extends TextView implements View.OnLayoutChangeListener {
    /**
     * Null until setTargetView is called, and place does nothing while it is null.
     */
    public View target;
    /**
     * END and START resolve against the target's layout direction in place, so the default sits
     * top-right in left-to-right layouts and top-left in right-to-left ones.
     */
    public int badgeGravity = Gravity.END | Gravity.TOP;
    /**
     * Offsets in pixels from the gravity edges, passed to Gravity.apply as its horizontal and
     * vertical adjustments.
     */
    public int horizontalMargin;
    public int verticalMargin;
    public int borderWidth;
    public float radius;
    public int badgeColor = Color.RED;

    /**
     * Defaults are 10sp white centered text, 8dp corners, 4dp side padding and no vertical
     * padding; the badge starts GONE, so nothing shows until a count or text is set.
     */
    public BadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        radius = toPx(8, true);
        int padding = (int) toPx(4, true);
        setPadding(padding, 0, padding, 0);
        updateBackground();
        setVisibility(GONE);
    }

    /**
     * Detaches from the previous target first, so moving the badge leaves neither a stale listener
     * nor a second copy in the old overlay. The new target must already sit in a ViewGroup parent,
     * because that parent's overlay hosts the badge.
     */
    public void setTargetView(View target) {
        if (this.target != null) {
            this.target.removeOnLayoutChangeListener(this);
            ((ViewGroup) this.target.getParent()).getOverlay().remove(this);
        }
        this.target = target;
        // A parent that draws nothing of its own skips its overlay when drawn in software.
        ((ViewGroup) target.getParent()).setWillNotDraw(false);
        ((ViewGroup) target.getParent()).getOverlay().add(this);
        target.addOnLayoutChangeListener(this);
        place();
    }

    /**
     * Example: 5 shows "5", 150 shows "99+", and 0 or -3 clears the text and hides the badge.
     */
    public void setBadgeCount(int count) {
        if (count <= 0) {
            setText("");
            setVisibility(GONE);
        } else {
            setBadgeText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    public void setBadgeText(String text) {
        setText(text);
        setVisibility(VISIBLE);
        // New text changes the measured width, so the badge is placed again.
        place();
    }

    public void setBadgeGravity(int gravity) {
        this.badgeGravity = gravity;
        place();
    }

    /**
     * Distance from the target's edges on the badge's gravity sides.
     */
    public void setBadgeMargin(int horizontal, int vertical, boolean dp) {
        this.horizontalMargin = (int) toPx(horizontal, dp);
        this.verticalMargin = (int) toPx(vertical, dp);
        place();
    }

    /**
     * Room around the text, which sets how far the badge reaches beyond it.
     */
    public void setBadgeOffset(int offset, boolean dp) {
        int padding = (int) toPx(offset, dp);
        // Vertical padding is half the side padding: offset 4 with dp true gives 4dp left and
        // right and 2dp top and bottom.
        setPadding(padding, padding / 2, padding, padding / 2);
        place();
    }

    /**
     * A white ring around the badge.
     */
    public void setBorderWidth(int width, boolean dp) {
        this.borderWidth = (int) toPx(width, dp);
        updateBackground();
    }

    public void setBadgeRadius(float radius, boolean dp) {
        this.radius = toPx(radius, dp);
        updateBackground();
    }

    public void setBadgeTextSize(int size, boolean sp) {
        // When sp is false the size is taken as raw pixels.
        setTextSize(sp ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, size);
        place();
    }

    public void setBadgeBackgroundColor(int color) {
        this.badgeColor = color;
        updateBackground();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        place();
    }

    /**
     * Builds a fresh drawable from badgeColor, radius and borderWidth each time, so any one setter
     * reapplies all three. None of them changes the badge's size, so their setters skip place. A
     * borderWidth of 0 or less draws no ring.
     */
    public void updateBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(badgeColor);
        background.setCornerRadius(radius);
        if (borderWidth > 0) {
            background.setStroke(borderWidth, Color.WHITE);
        }
        setBackground(background);
    }

    /**
     * Lays the badge out in the parent's coordinates, at least as wide as it is high.
     */
    public void place() {
        if (target == null) {
            return;
        }
        // Views in an overlay get no layout pass from their host, so the badge measures and lays
        // itself out; unspecified specs give its natural text size.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        int height = getMeasuredHeight();
        // Widening to the height keeps a one-digit badge round: a measured 12×16 px becomes 16×16.
        int width = Math.max(getMeasuredWidth(), height);
        // The target's bounds are in the parent's coordinates, the same space the parent's overlay
        // draws in.
        Rect container = new Rect(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        Rect out = new Rect();
        // Example: target at left 100, top 20, right 148, bottom 68, with a 16×16 badge, default
        // gravity, zero margins and left-to-right layout, gives out left 132, top 20, right 148,
        // bottom 36.
        Gravity.apply(badgeGravity, width, height, container, horizontalMargin, verticalMargin, out,
                target.getLayoutDirection());
        layout(out.left, out.top, out.right, out.bottom);
    }

    /**
     * With dp false the value is returned unchanged as pixels; with dp true, 8 becomes 8 times the
     * display density, for example 16 px at density 2.
     */
    public float toPx(float value, boolean dp) {
        return dp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()) : value;
    }
}
