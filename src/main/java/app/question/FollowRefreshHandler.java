/*
 * Pull-to-refresh callback that reruns FollowTabsFragment's tab choice when a refresh starts,
 * which ends the refresh and picks the child list again.
 */
package app.question;

import in.srain.cube.views.ptr.PtrDefaultHandler;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FollowRefreshHandler extends PtrDefaultHandler {
    public final FollowTabsFragment fragment;

    public FollowRefreshHandler(FollowTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        FollowTabsFragment.reload(fragment);
    }
}
