/*
 * Final step of a comment edit that has a local voice recording. Once the file is uploaded, its
 * URL is posted through ModifyCommentPresenter.postModify, with a duration read from the local
 * voicePath and the picture URL carried over from earlier steps. A failure reports
 * onModified(false, null) when a callback is set.
 */
package app.timeline;

import com.vellano.vellano.ui.user.model.UploadResponseBean;

import app.net.MediaUtils;

import user.presenter.FileUploadPresenter;

public class CommentVoiceUploadCallback implements FileUploadPresenter.UploadCallback {
    public final ModifyCommentPresenter presenter;
    public final String commentId;
    public final String message;
    public final String picUrl;
    public final String voicePath;
    public final boolean anonymous;

    public CommentVoiceUploadCallback(ModifyCommentPresenter presenter, String commentId, String message, String picUrl, String voicePath, boolean anonymous) {
        this.presenter = presenter;
        this.commentId = commentId;
        this.message = message;
        this.picUrl = picUrl;
        this.voicePath = voicePath;
        this.anonymous = anonymous;
    }

    @Override
    public void onUploadSucceed(String voiceUrl, UploadResponseBean respData, String loadType) {
        // try to publish
        presenter.postModify(commentId, message, picUrl, voiceUrl, MediaUtils.getVideoDurationSeconds(voicePath), anonymous);
    }

    @Override
    public void onUploadFailed() {
        // An upload failure skips postModify entirely, so the edit ends here.
        if(ModifyCommentPresenter.getCallback(presenter) != null) {
            ModifyCommentPresenter.getCallback(presenter).onModified(false, null);
        }
    }

    @Override
    public void onUploadProgress(int percent) {

    }
}
