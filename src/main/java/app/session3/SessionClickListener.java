/*
 * Handles the toolbar's settings and add clicks by showing a toast with a fixed word. Neither
 * click does anything else.
 */
package app.session3;

import toolbar.ToolbarClickListener;

import android.view.View;

import com.pelvalor.mobileim.uikit.ui.activity.SessionActivity;

import app.util3.ScreenUtil;

public class SessionClickListener implements ToolbarClickListener {

    public final SessionActivity activity;

    public SessionClickListener(SessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSettingClick(View view) {
        ScreenUtil.showToast("setting");
    }

    @Override
    public void onAddClick(View view) {
        ScreenUtil.showToast("add");
    }
}
