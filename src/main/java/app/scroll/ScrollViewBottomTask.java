package app.scroll;

import android.view.View;
import android.widget.ScrollView;

/**
 * Queued with post so the scroll runs on a later UI loop turn, not inline.
 */
public final class ScrollViewBottomTask implements Runnable {
    public final ScrollView view;

    public ScrollViewBottomTask(ScrollView view) {
        this.view = view;
    }

    @Override public void run() {
        view.fullScroll(View.FOCUS_DOWN);//滚动到底部
    }
}
