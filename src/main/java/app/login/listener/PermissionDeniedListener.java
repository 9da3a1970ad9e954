/*
 * Receives permission results for LoginChooseActivity. Grants are ignored. Any denial, permanent
 * or for this request only, shows a toast with string resource 2131755980 and does not request
 * again.
 */
package app.login.listener;

import util.ToastUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.ui.login.LoginChooseActivity;

import java.util.List;

public class PermissionDeniedListener implements PermissionUtils.FullCallback {
    
    public final LoginChooseActivity activity;
    
    public PermissionDeniedListener(LoginChooseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onGranted(List<String> permissionsGranted) {
    
    }
    
    @Override
    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        ToastUtils.show(2131755980);
    }
}
