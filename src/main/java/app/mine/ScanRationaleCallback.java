/*
 * Runs when the permission library asks for a rationale on the camera request. It shows a toast
 * and immediately re-requests through again(true), so the toast is the only explanation the user
 * sees before the system prompt.
 */
package app.mine;

import util.ToastUtils;

import com.blankj.utilcode.util.PermissionUtils;

public class ScanRationaleCallback implements PermissionUtils.OnRationaleListener {

    public final ScanPresenter presenter;

    public ScanRationaleCallback(ScanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {

        ToastUtils.showRes(2131755980);

        shouldRequest.again(true);

    }
}
