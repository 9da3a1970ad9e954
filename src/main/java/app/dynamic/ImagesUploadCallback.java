/*
 * Receives the results of a batch image upload started by PublishDynamicPresenter.publishImages
 * and carries the title, text and place given there into the next step. Progress becomes formatted
 * text sent through the presenter's handler. On success the uploaded file addresses are joined and
 * either posted directly or handed to the voice upload. On failure the flow ends with
 * onFinished(false).
 */
package app.dynamic;

import android.util.Log;

import com.amap.api.services.core.PoiItem;
import com.vellano.vellano.ui.user.model.UploadResponseBean;

import java.util.List;

import app.net.StringUtils;
import user.presenter.BatchUploadPresenter;

public class ImagesUploadCallback implements BatchUploadPresenter.BatchUploadCallback {

    public final PublishDynamicPresenter presenter;

    public final String text;
    public final String title;
    public final PoiItem poiItem;

    public ImagesUploadCallback(PublishDynamicPresenter presenter, String text, String title, PoiItem poiItem) {
        this.presenter = presenter;
        this.text = text;
        this.title = title;
        this.poiItem = poiItem;
    }

    @Override
    public void onUploadProgress(int progress) {
        PublishDynamicPresenter.getHandler(presenter).sendMessage(PublishDynamicPresenter.getHandler(presenter).obtainMessage(PublishDynamicPresenter.MSG_UPDATE_PROGRESS, PublishDynamicPresenter.progressText(presenter, progress)));
    }

    @Override
    public void onBatchUploadSucceed(List<String> remoteFiles, UploadResponseBean response, String failedFile) {
        Log.i(PublishDynamicPresenter.TAG, "onFileUploadedSuccess: 多图上传成功");
        StringBuffer picStringBuffer = new StringBuffer();
        // Joins the remote addresses with commas and no trailing comma, so a, b and c become
        // "a,b,c".
        for (int i = 0; i < remoteFiles.size(); i++) {
            picStringBuffer.append(remoteFiles.get(i));
            if (i < remoteFiles.size() - 1) {
                picStringBuffer.append(",");
            }
        }

        // An empty text means there is no voice file to upload, so the joined list goes straight
        // to postDynamic as its picture argument with no voice.
        if (StringUtils.isEmpty(text)) {
            presenter.postDynamic(title, picStringBuffer.toString(), "", 0, poiItem);
        } else {
            presenter.publishVoice(title, text, picStringBuffer.toString(), poiItem);
        }
    }

    @Override
    public void onUploadFailed() {
        PublishDynamicPresenter.getListener(presenter).onFinished(false);
    }
}
