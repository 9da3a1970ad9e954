package record;

import tools.PermissionSettings;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Runs when PermissionUtils creates its request activity and opens the app's settings screen from
 * it.
 */
public class DeniedPermissionListener implements PermissionUtils.ThemeCallback {
    public final AudioRecordHelper helper;

    public DeniedPermissionListener(AudioRecordHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onActivityCreate(Activity activity) {
        PermissionSettings.openAppSettings(activity);
    }
}
