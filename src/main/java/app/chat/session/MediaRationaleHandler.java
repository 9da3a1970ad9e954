/*
 * Rationale hook for the media permission request that always tells PermissionUtils to ask again
 * at once, showing the user no explanation first.
 */
package app.chat.session;

import com.blankj.utilcode.util.PermissionUtils;

public class MediaRationaleHandler implements PermissionUtils.OnRationaleListener {
    public final SessionFragment fragment;

    public MediaRationaleHandler(SessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        shouldRequest.again(true);
    }
}
