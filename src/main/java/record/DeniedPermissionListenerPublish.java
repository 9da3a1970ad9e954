package record;

import tools.PermissionSettings;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Runs when PermissionUtils creates its request activity, opening the app's settings screen from
 * that activity.
 */
public class DeniedPermissionListenerPublish implements PermissionUtils.ThemeCallback {
    public final RecordAudioPublishHelper helper;

    public DeniedPermissionListenerPublish(RecordAudioPublishHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onActivityCreate(Activity activity) {
        PermissionSettings.openAppSettings(activity);
    }
}
