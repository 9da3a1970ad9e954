package app.dragdrop;

import app.view.MotionEventUtils;

import android.graphics.Point;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

public class DragHelper {
    /**
     * Created once per helper, so attach and detach always work with the same listener instances.
     */
    public final View.OnLongClickListener longClickListener = new LongClickForwarder(this);
    public final View.OnTouchListener touchListener = new TouchForwarder(this);
    public final View view;
    public final DragCallback callback;
    public int lastX;
    public int lastY;
    public boolean dragging;

    public DragHelper(final View view, final DragCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    public void attach() {
        this.view.setOnLongClickListener(longClickListener);
        this.view.setOnTouchListener(touchListener);
    }

    public void detach() {
        this.view.setOnLongClickListener(null);
        this.view.setOnTouchListener(null);
    }

    /**
     * @param v     the view
     * @param event the motion event
     * @return whether the event was a {@link MotionEvent#ACTION_MOVE} that started a drag
     */
    public boolean handleTouch(View v, MotionEvent event) {
        // Coordinates are truncated to int. Example: 10.2 and 10.8 both become 10 and count as no
        // movement.
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down only records the position and never consumes the event, so click and
                // long-click handling still see the gesture.
                lastX = x;
                lastY = y;
                return false;
            case MotionEvent.ACTION_MOVE:
                // Mouse move with the primary button held to a new position starts a drag
                if (MotionEventUtils.isFromSource(event, InputDevice.SOURCE_MOUSE) &&
                        (event.getButtonState() & MotionEvent.BUTTON_PRIMARY) != 0 &&
                        !dragging &&
                        (lastX != x || lastY != y)) {
                    // The start position is recorded before the callback runs. If the callback
                    // returns false, dragging stays false and a later move can try again.
                    lastX = x;
                    lastY = y;
                    dragging = this.callback.onDragStart(v, this);
                    return dragging;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset on up or cancel so the next gesture can start a drag.
                dragging = false;
                return false;
        }

        return false;
    }

    public boolean startDrag(View v) {
        // The long-click path changes neither dragging nor the stored position, which stays the
        // last down point.
        return this.callback.onDragStart(v, this);
    }

    public interface DragCallback {
        /**
         * @param view         the view to drag
         * @param dragListener the drag helper
         * @return true if the drag was started
         */
        boolean onDragStart(View view, DragHelper dragListener);
    }

    /**
     * Copies the position recorded at the last down or at the last mouse drag start.
     */
    public void copyLastPosition(Point position) {
        position.set(lastX, lastY);
    }
}
