/*
 * Shows the discover tab as two tappable rows whose ids route to the dynamic home screen or the
 * message screen, with the root padded below the status bar. onCreateView hides the top row when
 * there is no user or the user's mobile equals a fixed value, and reports page entry;
 * onDestroyView reports the exit.
 */
package app.tabs;

import app.net.DensityUtils;

import app.databinding.CardBinding;
import app.core.AnalyticsTracker;
import app.core.UserSession;

import util.ActivityNavigator;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.discover.DynamicHomeActivity;
import com.vellano.vellano.ui.discover.MyMessageActivity;

// 动态页
public class DiscoverFragment extends TrackedFragment implements View.OnClickListener {

    public CardBinding binding;

    // 给根布局的顶部填充状态栏高度
    private void applyStatusBarPadding() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int height = DensityUtils.getStatusBarHeight(context);
            // Padding keeps the rows below the status bar on API 19 and later; earlier versions
            // get no padding.
            binding.getRoot().setPadding(0, height, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_overlay:
                ActivityNavigator.startActivity(DynamicHomeActivity.class);
                break;
            case R.id.ffr_btm_more:
                ActivityNavigator.startActivity(MyMessageActivity.class);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_discover, container, false);
        applyStatusBarPadding();

        // The null test short-circuits, so the second getUser() call and its mobile check are
        // reached only for a non-null user.
        if (UserSession.getInstance().getUser() == null || "10000000000".equals(UserSession.getInstance().getUser().getMobile())) {
            binding.topRow.setVisibility(View.GONE);
        }

        // 消息页
        binding.middleRow.setOnClickListener(this);

        binding.topRow.setOnClickListener(this);

        AnalyticsTracker.getInstance(context).trackPage(context, DiscoverFragment.class.getName(), true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AnalyticsTracker.getInstance(context).trackPage(context, DiscoverFragment.class.getName(), false);
    }
}
