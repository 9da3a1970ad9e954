/*
 * Relays video-upload events to a MediaUploadManager's callback and forwards progress and failure
 * unchanged.
 */
package user.presenter;

import com.vellano.vellano.ui.user.model.UploadResponseBean;

public class VideoUploadListener implements FileUploadPresenter.UploadCallback {

    public final MediaUploadManager mediaUploadManager;

    public VideoUploadListener(MediaUploadManager mediaUploadManager) {
        super();
        this.mediaUploadManager = mediaUploadManager;
    }

    @Override
    public void onUploadProgress(int progress) {
        mediaUploadManager.callback.onUploadProgress(progress);
    }

    @Override
    public void onUploadSucceed(String fileName, UploadResponseBean detail, String localPath) {
        mediaUploadManager.videoUrl = fileName;
        // Success reports the picUrl stored by AvatarUploadListener together with this file name,
        // so one callback carries both results; the detail passed on comes from the video upload.
        mediaUploadManager.callback.onUploadSucceed(mediaUploadManager.picUrl, fileName, detail);
    }

    @Override
    public void onUploadFailed() {
        mediaUploadManager.callback.onUploadFailed();
    }
}
