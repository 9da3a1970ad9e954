/*
 * Touch listener that passes every touch event to DragHelper.handleTouch and returns its result as
 * the consumed flag.
 */
package app.dragdrop;

import android.view.MotionEvent;
import android.view.View;

public class TouchForwarder implements View.OnTouchListener {
    public final DragHelper handler;

    public TouchForwarder(DragHelper handler) {
        this.handler = handler;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return this.handler.handleTouch(v, event);
    }
}
