/*
 * Makes the activity that PermissionUtils passes in full screen as it is created.
 */
package app.login.listener;

import com.blankj.utilcode.util.ScreenUtils;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.ui.login.LoginChooseActivity;

public class PermissionSettingsListener implements PermissionUtils.ThemeCallback {
    
    public final LoginChooseActivity activity;
    
    public PermissionSettingsListener(LoginChooseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onActivityCreate(Activity activity) {
        // The parameter shadows the field, so this acts on PermissionUtils' activity, not on
        // LoginChooseActivity.
        ScreenUtils.setFullScreen(activity);
    }
}
