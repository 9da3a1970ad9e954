/*
 * Rationale hook for the gallery permission request that always tells PermissionUtils to ask again
 * at once, showing the user no explanation first.
 */
package app.chat.session;

import com.blankj.utilcode.util.PermissionUtils;

public class GalleryRationaleHandler implements PermissionUtils.OnRationaleListener {
    public final SessionFragment fragment;

    public GalleryRationaleHandler(SessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        shouldRequest.again(true);
    }
}
