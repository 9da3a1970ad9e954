/*
 * Relays picture-upload events to a MediaUploadManager; picture progress is dropped, and failure
 * goes straight to the manager's callback.
 */
package user.presenter;

import com.vellano.vellano.ui.user.model.UploadResponseBean;

public class AvatarUploadListener implements FileUploadPresenter.UploadCallback {

    public final MediaUploadManager mediaUploadManager;

    public AvatarUploadListener(MediaUploadManager mediaUploadManager) {
        super();
        this.mediaUploadManager = mediaUploadManager;
    }

    @Override
    public void onUploadProgress(int progress) {

    }

    @Override
    public void onUploadSucceed(String fileName, UploadResponseBean detail, String localPath) {
        // Stored before the video starts, because VideoUploadListener later reports this picUrl
        // together with the video file name.
        mediaUploadManager.picUrl = fileName;
        mediaUploadManager.notifyPicUploaded();
    }

    @Override
    public void onUploadFailed() {
        mediaUploadManager.callback.onUploadFailed();
    }
}
