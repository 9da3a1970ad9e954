/*
 * On every scroll of the list, enables the fragment's refresh layout only when the list is back at
 * its top and the fragment's appBarExpanded flag is set; any other state disables it.
 */
package app.question;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

public class ListScrollListener extends RecyclerView.OnScrollListener {
    public final BaseListFragment fragment;

    public ListScrollListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        boolean enable = BaseListFragment.getRecyclerView(fragment).computeVerticalScrollOffset() <= 0;
        BaseListFragment.getRefreshLayout(fragment).setEnabled(BaseListFragment.isAppBarExpanded(fragment) && enable);
    }
}
