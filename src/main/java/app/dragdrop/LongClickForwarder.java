/*
 * Long-click listener that passes each long click to DragHelper.startDrag and returns its result
 * as the consumed flag.
 */
package app.dragdrop;

import android.view.View;

public class LongClickForwarder implements View.OnLongClickListener {
    public final DragHelper handler;

    public LongClickForwarder(DragHelper handler) {
        this.handler = handler;
    }

    @Override
    public boolean onLongClick(View v) {
        return this.handler.startDrag(v);
    }
}
