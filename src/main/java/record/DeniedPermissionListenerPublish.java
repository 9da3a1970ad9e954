package record;

import com.blankj.utilcode.util.ScreenUtils;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Runs when PermissionUtils creates its request activity and shows that activity full screen.
 */
public class DeniedPermissionListenerPublish implements PermissionUtils.ThemeCallback {
    public final RecordAudioPublishHelper helper;

    public DeniedPermissionListenerPublish(RecordAudioPublishHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onActivityCreate(Activity activity) {
        ScreenUtils.setFullScreen(activity);
    }
}
