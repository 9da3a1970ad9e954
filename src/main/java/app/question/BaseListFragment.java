/*
 * Base for list fragments whose pull-to-refresh layout may react only when the list is at its top
 * and the app bar is fully expanded. onStart finds the list and refresh layout by id and attaches
 * a ListScrollListener. That listener and onAppBarOffsetChanged both recompute the refresh
 * layout's enabled state from the shared appBarExpanded flag and the list's scroll offset.
 * Subclasses supply refreshList.
 */
package app.question;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;

import com.vellano.vellano.R;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;

import app.base.BaseFragment;

public abstract class BaseListFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public PullClassicFrameLayout refreshLayout;
    /**
     * Written only by onAppBarOffsetChanged; it starts false, so refresh stays disabled after a
     * scroll until the first offset callback arrives.
     */
    public boolean appBarExpanded;

    public static RecyclerView getRecyclerView(BaseListFragment fragment) {
        return fragment.recyclerView;
    }

    public static PullClassicFrameLayout getRefreshLayout(BaseListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static boolean isAppBarExpanded(BaseListFragment fragment) {
        return fragment.appBarExpanded;
    }

    public void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (refreshLayout != null) {
            boolean listNotScrolled = true;
            if (recyclerView != null && recyclerView.computeVerticalScrollOffset() > 0) {
                listNotScrolled = false;
            }
            // An offset of 0 means the bar is fully open; an offset such as -40 marks it partly
            // collapsed and disables refresh even with the list at its top.
            appBarExpanded = verticalOffset >= 0;
            refreshLayout.setEnabled(appBarExpanded && listNotScrolled);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getView() != null) {
            RecyclerView list = (RecyclerView) getView().findViewById(R.id.recycler_view);
            PullClassicFrameLayout pull = (PullClassicFrameLayout) getView().findViewById(R.id.pull_layout);
            recyclerView = list;
            refreshLayout = pull;
            // The listener is added only when both views exist, because it uses both on every
            // scroll.
            if (recyclerView != null && refreshLayout != null) {
                recyclerView.addOnScrollListener(new ListScrollListener(this));
            }
        }
    }

    public abstract void refreshList();
}
