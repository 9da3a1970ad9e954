/*
 * Binds the settings layout, reports that the page was opened, and shows the app version. Two taps
 * share one onClick: the right panel checks for updates and the root layout logs out. The logout
 * row is hidden when no user is logged in.
 */
package com.vellano.vellano.ui.mine;

import app.analytics.NotifyStats;
import app.core.UserSession;
import app.databinding.ToolbarPanelBinding;
import app.mine.AppUpdatePresenter;
import app.net.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.home.MainActivity;

import android.databinding.DataBindingUtil;

//设置页面: 版本与检查更新, 退出登录
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    public ToolbarPanelBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ToolbarPanelBinding) DataBindingUtil.setContentView(this, R.layout.activity_setting);
        showStateView();
        NotifyStats.reportSettingsOpen(context);
        binding.setFirstText(AppUtils.getVersionName(context));
        binding.rightPanel.setOnClickListener(this);
        // Logging out is offered only to a logged-in user.
        binding.rootLayout.setVisibility(isUserLoggedIn() ? View.VISIBLE : View.GONE);
        // Set even when the row is hidden; a GONE view cannot be tapped, so the listener only
        // takes effect for a logged-in user.
        binding.rootLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The bound views are compared by identity, because both taps share this listener.
        if (v == binding.rightPanel) {
            // false: the presenter then says so when this is already the latest version, and
            // offers any newer one even if the user once ignored it.
            new AppUpdatePresenter(this, false).checkLatestVersion();
        } else if (v == binding.rootLayout) {
            // Same as an expired token: log out and start again at the main screen.
            UserSession.getInstance(context).logout();
            Intent intent = new Intent(context, MainActivity.class);
            // CLEAR_TASK together with NEW_TASK removes every screen in the task, so back cannot
            // return to pages of the logged-out user.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
