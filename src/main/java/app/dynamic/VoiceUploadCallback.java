/*
 * Receives the voice upload started by PublishDynamicPresenter.publishVoice, then posts the
 * dynamic with the uploaded voice address and its length in seconds. A failed upload reports
 * onFinished(false).
 */
package app.dynamic;

import com.amap.api.services.core.PoiItem;
import com.vellano.vellano.ui.user.model.UploadResponseBean;

import app.net.MediaUtils;
import app.net.StringUtils;
import user.presenter.FileUploadPresenter;

public class VoiceUploadCallback implements FileUploadPresenter.UploadCallback {

    public final PublishDynamicPresenter presenter;

    public final String text;
    public final String title;
    public final String voiceData;
    public final PoiItem location;

    public VoiceUploadCallback(PublishDynamicPresenter presenter, String text, String title, String voiceData, PoiItem location) {
        this.presenter = presenter;
        this.text = text;
        this.title = title;
        this.voiceData = voiceData;
        this.location = location;
    }

    @Override
    public void onUploadProgress(int progress) {
        // Here text holds the picture list, so voice progress is shown only when no images were
        // uploaded first, as when publishImages gets an empty image list.
        if (StringUtils.isEmpty(text)) {
            PublishDynamicPresenter.getHandler(presenter).sendMessage(PublishDynamicPresenter.getHandler(presenter).obtainMessage(PublishDynamicPresenter.MSG_UPDATE_PROGRESS, PublishDynamicPresenter.progressText(presenter, progress)));
        }
    }

    @Override
    public void onUploadSucceed(String url, UploadResponseBean uploadResponseBean, String s) {
        // voiceData is the local voice file given to publishVoice, and its duration is measured
        // here.
        presenter.postDynamic(title, text, url, MediaUtils.getVideoDurationSeconds(voiceData), location);
    }

    @Override
    public void onUploadFailed() {
        PublishDynamicPresenter.getListener(presenter).onFinished(false);
    }

}
