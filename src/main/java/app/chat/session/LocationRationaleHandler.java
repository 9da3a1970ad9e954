/*
 * Rationale hook for the location permission request that always tells PermissionUtils to ask
 * again at once, showing the user no explanation first.
 */
package app.chat.session;

import com.blankj.utilcode.util.PermissionUtils;

public class LocationRationaleHandler implements PermissionUtils.OnRationaleListener {
    public final SessionFragment fragment;

    public LocationRationaleHandler(SessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        shouldRequest.again(true);
    }
}
