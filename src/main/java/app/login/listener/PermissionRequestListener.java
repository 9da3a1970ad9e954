/*
 * Shows the same toast as PermissionDeniedListener, then immediately tells PermissionUtils to
 * repeat the request by passing true to shouldRequest.again.
 */
package app.login.listener;

import util.ToastUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.ui.login.LoginChooseActivity;

public class PermissionRequestListener implements PermissionUtils.OnRationaleListener {
    
    public final LoginChooseActivity activity;
    
    public PermissionRequestListener(LoginChooseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        ToastUtils.show(2131755980);
        shouldRequest.again(true);
    }
}
