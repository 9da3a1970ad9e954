/*
 * Answers every PermissionUtils rationale prompt by asking for the permission again at once, with
 * no explanation shown to the user.
 */
package app.chat.session;

import com.blankj.utilcode.util.PermissionUtils;

public class PermissionRationaleListener implements PermissionUtils.OnRationaleListener {
    public final SessionFragment fragment;

    public PermissionRationaleListener(SessionFragment sessionFragment) {
        this.fragment = sessionFragment;
    }

    @Override // com.blankj.utilcode.util.PermissionUtils.OnRationaleListener
    public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        shouldRequest.again(true);
    }
}
