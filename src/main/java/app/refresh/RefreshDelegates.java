package app.refresh;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import app.binding.BindingAttribute;

public class RefreshDelegates {

    /**
     * The bound attribute value is passed straight to the layout's setDelegate.
     */
    @BindingAttribute("bga_refresh_delegate")
    public static void bindRefreshDelegate(BGARefreshLayout layout, BGARefreshLayout.BGARefreshLayoutDelegate delegate) {
        layout.setDelegate(delegate);
    }
}
