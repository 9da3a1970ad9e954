package app.tabs;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class CyvaDorRefreshHandler extends ri.c_2 {
    public final CyvaDorFragment fragment;

    public CyvaDorRefreshHandler(CyvaDorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(PtrFrameLayout ptrFrameLayout) {
        // Reloads the same two sources as initPresenters, using the same "LESSON" key.
        fragment.bannerPresenter.loadBanners("LESSON");
        fragment.budTypePresenter.loadContentTypes();
    }
}
