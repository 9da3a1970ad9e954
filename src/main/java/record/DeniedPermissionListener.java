package record;

import com.blankj.utilcode.util.ScreenUtils;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Runs when PermissionUtils creates its request activity and shows that activity full screen.
 */
public class DeniedPermissionListener implements PermissionUtils.ThemeCallback {
    public final AudioRecordHelper helper;

    public DeniedPermissionListener(AudioRecordHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onActivityCreate(Activity activity) {
        ScreenUtils.setFullScreen(activity);
    }
}
