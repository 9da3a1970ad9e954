/*
 * Splash entry that routes to GuideActivity on the first launch and to MainActivity afterwards,
 * after a short delay. Before routing, it lets InviteLinkManager inspect the launching intent.
 * When the activity is not its task's root, it only dispatches any link after a longer delay and
 * finishes without routing. A new intent repeats the link handling and the routing.
 */
package com.vellano.vellano.ui.home;

import app.net.SharedPrefs;

import app.core.InviteLinkManager;
import app.core.SensitiveWordFilter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.vellano.vellano.common.GlobalConfigPresenter;

import app.analytics.PlatformTips;

/**
 * 启动页
 */
public class StartActivity extends Activity {

    private static final int SPLASH_DELAY = 200;//启动页延时时间
    private static final int REQUEST_SPLASH_DELAY = 1500;//启动页延时时间

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window lay out beyond the screen bounds, such as under the system bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        InviteLinkManager.getInstance().registerDefaultCallback();
        boolean hasNoviteLink = InviteLinkManager.getInstance().handleIntent(getIntent());

        // Not being task root means another activity already sits below this one, so no next
        // screen is started.
        if (!this.isTaskRoot()) {
            Window decorView = getWindow();
            decorView.getDecorView().postDelayed(() -> {
                if (hasNoviteLink) {
                    InviteLinkManager.getInstance().dispatchUri();
                }
                finish();
            }, REQUEST_SPLASH_DELAY);
            return;
        }

        SensitiveWordFilter.getInstance().checkUpdate();
        jumpToNextScreen();
        PlatformTips.reportSession(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is swallowed so the splash cannot be dismissed before routing.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        InviteLinkManager.getInstance().handleIntent(intent);
        jumpToNextScreen();
    }

    private void jumpToNextScreen() {
        Intent intent = new Intent();
        boolean entered = SharedPrefs.getBooleanWithDefault(this, "entered", false);
        if (entered) {
            intent.setClass(this, MainActivity.class);
        } else {
            intent.setClass(this, GuideActivity.class);
            // The flag is set as soon as the guide is chosen, so later launches go to MainActivity
            // even if the guide was left unfinished.
            SharedPrefs.putBoolean(this, "entered", true);
        }
        Window decorView = getWindow();
        decorView.getDecorView().postDelayed(() -> {
            startActivity(intent);
            finish();
        }, SPLASH_DELAY );
        // The config request runs immediately and does not wait for the navigation delay.
        new GlobalConfigPresenter().requestGlobalConfig(this);
    }


}
