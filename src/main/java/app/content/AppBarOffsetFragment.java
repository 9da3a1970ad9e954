/*
 * Switches pull-to-refresh on the pull_header layout on or off from an app bar's vertical offset.
 */
package app.content;

import android.support.design.widget.AppBarLayout;

import app.base.BaseFragment;

import com.vellano.vellano.R;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;

/**
 * 根据App bar offset的变化启用或禁用下拉刷新
 */
public class AppBarOffsetFragment extends BaseFragment {

    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (getView() == null) {
            return;
        }

        if (getView().findViewById(R.id.pull_header) == null) {
            return;
        }

        PullClassicFrameLayout layout = (PullClassicFrameLayout) getView().findViewById(R.id.pull_header);
        // AppBarLayout reports 0 when fully expanded and negative values while collapsing, so
        // refresh works only with the bar fully open.
        layout.setEnabled(verticalOffset >= 0);
    }
}
