/*
 * Reacts to the app bar's vertical offset on the content tab: pull-to-refresh is allowed only
 * while the bar is fully expanded, and the toolbar is white once the bar is fully collapsed and
 * transparent otherwise, with the fragment's appBarState recording which color is applied.
 */
package app.tabs;

import android.graphics.Color;
import android.support.design.widget.AppBarLayout;

// AppBar 滚动监听
public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CyvaDorFragment fragment;

    public AppBarOffsetListener(CyvaDorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // 只有 AppBar 完全展开时才允许下拉刷新
        if (verticalOffset == 0) {
            fragment.binding.pullLayout.setEnabled(true);
        } else if (fragment.binding.pullLayout.isEnabled()) {
            fragment.binding.pullLayout.setEnabled(false);
        }

        // 根据偏移判断 AppBar 是否完全折叠，切换 Toolbar 的背景色
        if (Math.abs(verticalOffset) >= fragment.binding.appBar.getTotalScrollRange()) {
            // 折叠状态
            if (fragment.appBarState != 0) {
                // The state check skips setting the same color again on each scroll frame; with a
                // scroll range of 300, an offset of -300 counts as collapsed and -120 as expanded.
                fragment.appBarState = 0;
                fragment.binding.toolbar.setBackgroundColor(Color.WHITE);
            }
        } else {
            // 展开状态
            if (fragment.appBarState != 1) {
                fragment.appBarState = 1;
                fragment.binding.toolbar.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }
}
