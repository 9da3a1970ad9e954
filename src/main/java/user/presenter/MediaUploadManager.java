/*
 * Runs two uploads strictly in sequence. startUploads records both paths and starts the picture
 * upload. AvatarUploadListener stores the picture's file name and calls notifyPicUploaded, which
 * starts the video upload. VideoUploadListener then reports both names through the callback. A
 * failure of either upload reaches onUploadFailed, and only video progress is reported.
 */
package user.presenter;

import android.content.Context;

import com.vellano.vellano.ui.user.model.UploadResponseBean;

/**
 * Uploads a picture and a video and reports the resulting URLs.
 */

public class MediaUploadManager {
    public interface MediaUploadCallback {
        void onUploadProgress(int progress);
        void onUploadSucceed(String picUrl, String videoUrl, UploadResponseBean detail);
        void onUploadFailed();
    }

    public FileUploadPresenter picUploader;
    public FileUploadPresenter videoUploader;
    public Context context;
    /**
     * Both listeners call this directly, so a manager needs a non-null callback before
     * startUploads.
     */
    public MediaUploadCallback callback;

    public String picPath;
    /**
     * Set by AvatarUploadListener and read by VideoUploadListener when it reports success.
     */
    public String picUrl;
    public String videoPath;
    public String videoUrl;

    public MediaUploadManager(Context context, MediaUploadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    // Continues with the video once the picture has been uploaded.
    public void notifyPicUploaded() {
        startVideoUpload();
    }

    private void startVideoUpload() {
        videoUploader = new FileUploadPresenter(context, new VideoUploadListener(this));
        videoUploader.requestToken(videoPath, "VIDEO");
    }

    private void startPicUpload() {
        picUploader = new FileUploadPresenter(context, new AvatarUploadListener(this));
        picUploader.requestToken(picPath, "PIC_TXT");
    }

    public void startUploads(String picPath, String videoPath) {
        this.picPath = picPath;
        this.videoPath = videoPath;

        startPicUpload();
    }

    public void cancelUploads() {
        // Either uploader is null if its stage never started; clearing both after release lets
        // cancelUploads run repeatedly.
        if (picUploader != null) {
            picUploader.release();
            picUploader = null;
        }

        if (videoUploader != null) {
            videoUploader.release();
            videoUploader = null;
        }
    }
}
