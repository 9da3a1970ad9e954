/*
 * Data-binding adapter that applies the bga_refresh_delegate layout attribute to a
 * BGARefreshLayout by passing the bound value to setDelegate.
 */
package app.refresh;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import android.databinding.BindingAdapter;

public class RefreshDelegates {

    @BindingAdapter("bga_refresh_delegate")
    public static void bindRefreshDelegate(BGARefreshLayout layout, BGARefreshLayout.BGARefreshLayoutDelegate delegate) {
        layout.setDelegate(delegate);
    }
}
