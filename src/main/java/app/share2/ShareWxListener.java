/*
 * Passes WeChat share results on to the owning ShareManager's shareListener and logs each one. The
 * listener is read at callback time, so a listener set later still gets the result. Nothing is
 * passed on while no listener is set.
 */
package app.share2;

import app.net.LogUtils;

import app.share.WeChatShare;

/**
 * Holds its manager so that it reaches the listener through the manager, not through a copy.
 */
public class ShareWxListener implements WeChatShare.ShareCallback {

    public final ShareManager manager;

    public ShareWxListener(ShareManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess() {
        LogUtils.debug(ShareManager.LOG_TAG, "share wx suceess");
        if (manager.shareListener != null) {
            manager.shareListener.onShareSucceeded();
        }
    }

    @Override
    public void onFailure() {
        LogUtils.debug(ShareManager.LOG_TAG, "share wx fail");
        if (manager.shareListener != null) {
            manager.shareListener.onShareFailed();
        }
    }
}
