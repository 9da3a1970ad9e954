/*
 * On pull-to-refresh, reloads the content tab's lesson banners and content types; each reply ends
 * the refresh through the fragment's listener methods.
 */
package app.tabs;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class CyvaDorRefreshHandler extends in.srain.cube.views.ptr.PtrDefaultHandler {
    public final CyvaDorFragment fragment;

    public CyvaDorRefreshHandler(CyvaDorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        fragment.bannerPresenter.loadBanners("LESSON");
        fragment.budTypePresenter.loadContentTypes();
    }
}
