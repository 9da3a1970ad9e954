/*
 * Fluent builder whose setters store options and return itself; build wraps it in a Popup that
 * keeps reading the builder. show inflates each PopupContent into a child and adds the overlay
 * full-size to the activity's decor view. onLayout then finds the target's rectangle in the
 * overlay's coordinates and places each child beside it, onDraw paints the mask with a hole over
 * the target, and onTouchEvent acts when a finger lifts.
 */
package popup;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an overlay that dims the whole screen except one target view and shows content views
 * next to it. A tap on the target asks the confirm listener, which closes the overlay by
 * returning true; with auto dismiss, a tap anywhere else closes it too.
 */
public class PopupBuilder {
    /** The hole around the target: 0 a rectangle, 1 a circle. */
    public static final int STYLE_RECT = 0;
    public static final int STYLE_CIRCLE = 1;

    public interface ConfirmListener {
        /** The target was tapped; true closes the overlay. */
        boolean onConfirm();
    }

    public View targetView;
    public boolean autoDismiss = true;
    /** Opacity of the dimming, 0 to 255. */
    public int alpha = 150;
    public int highlightStyle = STYLE_RECT;
    public ConfirmListener confirmListener;
    /**
     * Kept in insertion order, because onLayout pairs the i-th entry with the i-th child view made
     * by Popup.show.
     */
    public List<PopupContent> contents = new ArrayList<>();

    public PopupBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public PopupBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public PopupBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public PopupBuilder setHighlightStyle(int highlightStyle) {
        this.highlightStyle = highlightStyle;
        return this;
    }

    public PopupBuilder setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public PopupBuilder addContent(PopupContent content) {
        contents.add(content);
        return this;
    }

    public Popup build() {
        // targetView must be set before this call, since the Popup takes its context from it.
        // alpha is read once here; the other options are read whenever the Popup lays out, draws
        // or handles a touch.
        return new Popup(this);
    }

    /**
     * The overlay, laid over the activity's window content.
     */
    public static class Popup extends FrameLayout {
        public final PopupBuilder builder;
        public final RectF target = new RectF();
        public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final List<View> contentViews = new ArrayList<>();
        public ViewGroup parentView;

        public Popup(PopupBuilder builder) {
            super(builder.targetView.getContext());
            this.builder = builder;
            // A FrameLayout skips onDraw by default, so without this flag the mask would never be
            // painted.
            setWillNotDraw(false);
            // The alpha becomes the top byte over zero RGB, so the mask is black at that opacity:
            // 150 gives 0x96000000.
            maskPaint.setColor(builder.alpha << 24);
        }

        public void show(Activity activity) {
            parentView = (ViewGroup) activity.getWindow().getDecorView();
            LayoutInflater inflater = LayoutInflater.from(activity);
            for (PopupContent content : builder.contents) {
                View view = content.createView(inflater);
                contentViews.add(view);
                addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            parentView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public void dismiss() {
            // parentView doubles as the shown flag, so dismissing twice, or before show, does
            // nothing.
            if (parentView != null) {
                parentView.removeView(this);
                parentView = null;
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            int[] self = new int[2];
            int[] anchor = new int[2];
            getLocationOnScreen(self);
            builder.targetView.getLocationOnScreen(anchor);
            // Both positions are screen positions, so subtracting the overlay's gives the target
            // relative to it. A 200 by 80 target at screen (40, 300) under an overlay at (0, 0)
            // gives (40, 300, 240, 380).
            target.set(anchor[0] - self[0], anchor[1] - self[1],
                    anchor[0] - self[0] + builder.targetView.getWidth(),
                    anchor[1] - self[1] + builder.targetView.getHeight());
            for (int i = 0; i < contentViews.size(); i++) {
                View view = contentViews.get(i);
                PopupContent content = builder.contents.get(i);
                int width = view.getMeasuredWidth();
                int height = view.getMeasuredHeight();
                float x;
                float y;
                // getColumns holds the ANCHOR_ side. ANCHOR_TOP and any unknown value take the
                // default branch, above the target.
                switch (content.getColumns()) {
                    case PopupContent.ANCHOR_LEFT:
                        x = target.left - width;
                        y = fit(content.getMarginDp(), target.top, target.bottom, height);
                        break;
                    case PopupContent.ANCHOR_RIGHT:
                        x = target.right;
                        y = fit(content.getMarginDp(), target.top, target.bottom, height);
                        break;
                    case PopupContent.ANCHOR_BOTTOM:
                        x = fit(content.getMarginDp(), target.left, target.right, width);
                        y = target.bottom;
                        break;
                    case PopupContent.ANCHOR_OVER:
                        x = fit(content.getMarginDp(), target.left, target.right, width);
                        y = fit(content.getMarginDp(), target.top, target.bottom, height);
                        break;
                    default:
                        x = fit(content.getMarginDp(), target.left, target.right, width);
                        y = target.top - height;
                        break;
                }
                // Offsets are in dp and are added after anchoring: an offset of 8 at density 2
                // moves the view 16 pixels right.
                int l = (int) (x + dp(content.getOffsetDp()));
                int t = (int) (y + dp(content.getSpacingDp()));
                view.layout(l, t, l + width, t + height);
            }
        }

        /**
         * Aligns something of length size along the span from start to end. With start 100, end
         * 300 and size 50, FIT_START gives 100, FIT_END gives 250, and any other value, FIT_CENTER
         * included, gives (100 + 300 - 50) / 2 = 175.
         */
        private float fit(int fit, float start, float end, int size) {
            if (fit == PopupContent.FIT_START) {
                return start;
            }
            if (fit == PopupContent.FIT_END) {
                return end - size;
            }
            return (start + end - size) / 2;
        }

        private float dp(int value) {
            return value * getResources().getDisplayMetrics().density;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            // Even-odd filling paints the outer rectangle but leaves clear the inner shape that
            // overlaps it, which makes the hole.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (builder.highlightStyle == STYLE_CIRCLE) {
                // The radius is half the longer side. An 80 by 40 target gets radius 40 around its
                // centre, so the circle reaches past its top and bottom.
                float radius = Math.max(target.width(), target.height()) / 2;
                path.addCircle(target.centerX(), target.centerY(), radius, Path.Direction.CW);
            } else {
                path.addRect(target, Path.Direction.CW);
            }
            canvas.drawPath(path, maskPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only the finger lifting acts. True is returned for every event, so touches that
            // reach the overlay go no further.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (target.contains(event.getX(), event.getY())) {
                    // With no listener, a tap on the target always closes the overlay; a listener
                    // that returns false keeps it up.
                    if (builder.confirmListener == null || builder.confirmListener.onConfirm()) {
                        dismiss();
                    }
                } else if (builder.autoDismiss) {
                    dismiss();
                }
            }
            return true;
        }
    }
}
