package app.question;

import app.refresh.RefreshHandler;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh rebuilds the tabs, which re-checks the follow state.
 */
public class FollowRefreshHandler extends RefreshHandler {
    public final FollowTabsFragment fragment;

    public FollowRefreshHandler(FollowTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        FollowTabsFragment.reload(fragment);
    }
}
