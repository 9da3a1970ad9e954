/*
 * Runnable that passes the RecyclerView's last adapter position, item count minus one, to the
 * view's n call; ScrollUtils posts it only when the adapter has items.
 */
package app.scroll;

import android.support.v7.widget.RecyclerView;

//滚动到底部
public final class RecyclerViewBottomTask implements Runnable {
    public final RecyclerView view;

    public RecyclerViewBottomTask(RecyclerView view) {
        this.view = view;
    }

    @Override public void run() {
        view.n(view.getAdapter().getItemCount() - 1);
    }
}
