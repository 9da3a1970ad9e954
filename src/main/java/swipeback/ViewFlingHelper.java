/*
 * Detects a fast rightward fling that starts within edgeSize pixels of the screen's left edge over
 * a parent ViewGroup, and reports it to a DismissListener. onInterceptTouchEvent records the down
 * point, starts a VelocityTracker, follows the active pointer, and returns true once a mostly
 * horizontal rightward drag begins that no child under the finger can scroll. onTouchEvent records
 * moves and, on release, measures velocity and notifies the listener. Both methods share the down
 * point, pointer id and tracker; reset frees the tracker and clears the flags.
 */
package swipeback;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Helper utility class for implementing swipe to dismiss.
 */
public class ViewFlingHelper {

    public static final String TAG  = "ViewFlingHelper" ;
    /**
     * In dp per second. The constructor multiplies it by density, so at density 2.0 a release must
     * reach 800 pixels per second.
     */
    public static final int DISMISS_VELOCITY_DP = 400;

    /**
     * 是否允许被释放
     */
    public boolean dismissing;
    /**
     * Parent view whose touch events are tracked
     */
    public final ViewGroup parent;
    /**
     * Whether a touch event exceeded the platform slop condition.
     */
    public boolean scrolling;
    /**
     * The velocity required for the gesture to be recognized as a "fling".
     */
    public final float minFlingVelocity;
    /**
     * Tracks the velocity of a touch to help filter out the touch inputs that
     * we'd like to treat as fling events.
     */
    public VelocityTracker velocityTracker;
    public DismissListener dismissListener;
    /**
     * Raw screen coordinates of the last ACTION_DOWN seen by onInterceptTouchEvent, zeroed by
     * reset.
     */
    public float downX;
    public float downY;
    public int touchSlop;
    public int activePointerId;
    /**
     * Raw X of the latest move seen by onTouchEvent, compared with the position at release.
     */
    public float lastRawX;
    /**
     * Width in pixels of the left strip where a gesture must start to be tracked.
     */
    public int edgeSize;

    public ViewFlingHelper(Context context, ViewGroup swipeView) {
        if (swipeView == null) {
            throw new IllegalArgumentException("Parent view may not be null");
        }
        this.parent = swipeView;
        final ViewConfiguration vc = ViewConfiguration.get(context);

        final float density = context.getResources().getDisplayMetrics().density;
        // At density 2.0, 50 dp gives 100.5, which the cast truncates to 100 pixels.
        edgeSize = (int) dpToPx(context, 50);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = density * DISMISS_VELOCITY_DP;
    }

    public static ViewFlingHelper create(ViewGroup parentView) {
        return new ViewFlingHelper(parentView.getContext(), parentView);
    }

    public static ViewFlingHelper create(ViewGroup parentView, float thresholdScale) {
        ViewFlingHelper helper = create(parentView);
        // Compound assignment multiplies and truncates back to int, so a scale of 2 halves the
        // slop (15 becomes 7), and a scale below 1 enlarges it.
        helper.touchSlop *= (1f / thresholdScale);
        return helper;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }


    /**
     * On ACTION_UP a dismiss is decided and reported before reset clears the flag and tracker;
     * ACTION_CANCEL only resets.
     */
    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                velocityTracker = VelocityTracker.obtain();
                break;
            }

            case MotionEvent.ACTION_UP: {
                updateDismiss(event);
                if (dismissing) {
                    notifyDismiss();
                }
                reset();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                velocityTracker.addMovement(event);
                // Kept so updateDismiss can tell whether the finger was still moving right at
                // release.
                lastRawX = event.getRawX();
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                reset();
                break;
            }
        }
    }

    /**
     * @return Whether the user is currently swiping the view horizontally
     */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Clears any state left from a previous gesture before recording the new down
                // point.
                reset();
                downX = ev.getRawX();
                downY = ev.getRawY();
                activePointerId = ev.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(ev);
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                reset();
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = ev.getActionIndex();
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // When the active pointer lifts, hand over to another of the first two
                    // pointers: index 0 lifting passes to index 1, and any other index passes to
                    // 0.
                    final int newActionIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newActionIndex);
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_DOWN: {
                activePointerId = ev.getPointerId(ev.getActionIndex());
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // Nothing is decided without a tracker, once scrolling is already claimed, or when
                // the down point lies right of the edge strip.
                if (velocityTracker == null || scrolling || downX>edgeSize) {
                    break;
                }

                int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    Log.e(TAG, "Invalid pointer index: ignoring.");
                    break;
                }

                final float deltaX = ev.getRawX() - downX;
                final float deltaY = ev.getRawY() - downY;

                float x = ev.getX(pointerIndex);
                float y = ev.getY(pointerIndex);

                // Claims the drag only when it moves right beyond the slop and horizontal travel
                // is more than twice the vertical. For example, dx 30 and dy 10 give 15 > 10 and
                // pass, while dy 16 fails.
                if (deltaX > touchSlop && deltaX != 0 && Math.abs(deltaX) * 0.5 > Math.abs(deltaY)) {
                    // A child under the finger that can still scroll for this drag keeps the
                    // gesture, so scrolling stays false.
                    if(canViewScrollHorizontally(parent, false, deltaX, x, y)) {
                        break;
                    }
                    scrolling = true;
                }
                break;
            }
        }

        return scrolling;
    }

    /**
     * Ignores gestures that began outside the edge strip. Velocity is computed in pixels per
     * second for the active pointer, and it must reach minFlingVelocity with the release X not
     * left of the last move.
     */
    private void updateDismiss(MotionEvent endEvent) {
        boolean dismiss = false;
        float deltaX =     endEvent.getRawX();
        if(downX > edgeSize) {
            return;
        }
        if (!dismissing) {
            velocityTracker.addMovement(endEvent);
            velocityTracker.computeCurrentVelocity(1000);
            float velocityX = velocityTracker.getXVelocity(activePointerId);
            Log.d(TAG, "updateDismiss: "+velocityX);
            if (velocityX >= minFlingVelocity) {
                if (endEvent.getRawX() >= lastRawX) {
                    dismiss = true;
                }
            }
        }

        if (dismiss) {
            dismissing = true;
        }
    }

    private void notifyDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Check if a horizontal scroll is available on the provided view or any of its child views.
     */
    public boolean canViewScrollHorizontally(View v, boolean checkV, float dx, float x, float y) {
        // Walks children from last to first and recurses into each one that contains the point. It
        // converts x and y into that child's coordinates by adding this view's scroll and
        // subtracting the child's left and top.
        if (v instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) v;
            final int scrollX = v.getScrollX();
            final int scrollY = v.getScrollY();
            final int count = vg.getChildCount();
            for (int i = count - 1; i >= 0; i--) {
                final View child = vg.getChildAt(i);
                if (x + scrollX >= child.getLeft() && x + scrollX < child.getRight()
                        && y + scrollY >= child.getTop() && y + scrollY < child.getBottom()
                        && canViewScrollHorizontally(child, true, dx, x + scrollX - child.getLeft(),
                        y + scrollY - child.getTop())) {
                    return true;
                }
            }
        }

        // The starting view is skipped because onInterceptTouchEvent passes checkV false. A
        // rightward dx asks whether a view can scroll in the negative direction.
        return checkV && v.canScrollHorizontally((int) -dx);
    }

    public float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density + 0.5f; // add 0.5f to round
    }

    /**
     * Nulls the tracker after recycling it, so onInterceptTouchEvent ignores moves until a new
     * ACTION_DOWN. Also clears the down point and both flags.
     */
    private void reset() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = null;
        downX = 0;
        downY = 0;
        dismissing = false;
        scrolling = false;
    }

    /**
     * The callback interface used by {@link ViewFlingHelper} to inform its client
     * about a successful dismissal of the view for which it was created.
     */
    public interface DismissListener {
        /**
         * Called when a fling gesture has dismissed the view.
         */
        void onDismiss();
    }

}
