/*
 * Relays voice upload events to a PicAudioUploadPresenter as the last step of its sequence. On
 * success it stores the voice URL and reports it together with any picture URLs saved earlier. It
 * passes on the voice upload's response, whose seconds CommentPresenter posts as the clip length.
 * Progress and failure go straight to the callback when one is set.
 */
package app.dynamic;

import com.vellano.vellano.ui.user.model.UploadResponseBean;

import user.presenter.FileUploadPresenter;

public class VoiceUploadAdapter implements FileUploadPresenter.UploadCallback {
    public final PicAudioUploadPresenter presenter;

    public VoiceUploadAdapter(PicAudioUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onUploadProgress(int progress) {
        if (PicAudioUploadPresenter.getCallback((presenter))!=null) {
            PicAudioUploadPresenter.getCallback(presenter).onProgress(progress);
        }
    }

    @Override
    public void onUploadSucceed(String urlPath, UploadResponseBean responseBody, String key) {
        PicAudioUploadPresenter.setVoiceUrl(presenter,(urlPath));
        if (PicAudioUploadPresenter.getCallback(presenter)!=null) {
            PicAudioUploadPresenter.getCallback(presenter).onUploadSuccess(PicAudioUploadPresenter.getPicUrls(presenter), PicAudioUploadPresenter.getVoiceUrl(presenter),responseBody);
        }
    }

    @Override
    public void onUploadFailed() {
        if (PicAudioUploadPresenter.getCallback(presenter)!=null) {
            PicAudioUploadPresenter.getCallback(presenter).onUploadFailed();
        }
    }
}
