/*
 * Pull-to-refresh handler for UserMediaFragment. It sets the presenter's page index to 0 first and
 * then reloads through the fragment's static reloadMedia helper.
 */
package app.tallaria;

import in.srain.cube.views.ptr.PtrFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;

public class MediaRefreshHandler extends PtrDefaultHandler {
    public final UserMediaFragment fragment;

    public MediaRefreshHandler(UserMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        UserMediaFragment.getPresenter(fragment).setPageIndex(0);
        UserMediaFragment.reloadMedia(fragment);
    }

}
