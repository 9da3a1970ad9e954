/*
 * Passes a finished avatar upload from FileUploadPresenter back to the UserInfoPresenter that
 * created it, handing the upload key to that presenter's avatar listener; failures and progress
 * are ignored.
 */
package app.mine;

import user.presenter.FileUploadPresenter;

import com.vellano.vellano.ui.user.model.UploadResponseBean;

public class AvatarUploadCallback implements FileUploadPresenter.UploadCallback {

    public final UserInfoPresenter owner;

    public AvatarUploadCallback(UserInfoPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onUploadSucceed(String uploadKey, UploadResponseBean responseBean, String filePath) {

        // The listener is read when the upload finishes, not when it starts, so one set during the
        // upload still gets the key.
        if (UserInfoPresenter.getAvatarListener(owner) != null) {

            UserInfoPresenter.getAvatarListener(owner).onAvatarUploaded(uploadKey);

        }
    }

    @Override
    public void onUploadFailed() {
    }

    @Override
    public void onUploadProgress(int percent) {
    }
}
