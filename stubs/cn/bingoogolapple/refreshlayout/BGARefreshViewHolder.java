// Stand-in for BGARefreshLayout's BGARefreshViewHolder: makes the pull-down header view and shows the refresh states in it.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.View;

public abstract class BGARefreshViewHolder {
    protected final Context mContext;
    protected final boolean mIsLoadingMoreEnabled;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        this.mContext = context;
        // The flag is only stored here, while BGARefreshLayout shows a load-more footer when it is
        // true.
        this.mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    public abstract View getRefreshHeaderView();

    /** The header is back out of sight. */
    public abstract void changeToIdle();

    /** Pulled, not yet far enough to refresh on release. */
    public abstract void changeToPullDown();

    /** Pulled far enough: releasing starts a refresh. */
    public abstract void changeToReleaseRefresh();

    public abstract void changeToRefreshing();
}
