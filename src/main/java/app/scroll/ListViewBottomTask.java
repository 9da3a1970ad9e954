/*
 * Runnable that selects the last adapter item of an AbsListView; ScrollUtils posts it only when
 * the adapter has at least one item, so the index is never negative.
 */
package app.scroll;

import android.widget.AbsListView;

//滚动到底部
public final class ListViewBottomTask implements Runnable {
    public final AbsListView view;

    public ListViewBottomTask(AbsListView view) {
        this.view = view;
    }

    @Override public void run() {
        view.setSelection(view.getAdapter().getCount() - 1);
    }
}
