/*
 * Relays batch picture upload events to a PicAudioUploadPresenter. Progress and failure pass
 * straight to its callback, while success stores the picture URLs and then either chains the voice
 * upload or reports the final result.
 */
package app.dynamic;

import android.util.Log;

import com.vellano.vellano.ui.user.model.UploadResponseBean;

import app.net.StringUtils;
import user.presenter.BatchUploadPresenter;

import java.util.List;

public class PicUploadAdapter implements BatchUploadPresenter.BatchUploadCallback {
   public final PicAudioUploadPresenter presenter;

    public PicUploadAdapter(PicAudioUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onUploadProgress(int progress) {
        if (PicAudioUploadPresenter.getCallback(presenter) != null) {
            PicAudioUploadPresenter.getCallback(presenter).onProgress(progress);
        }
    }

    @Override
    public void onBatchUploadSucceed(List<String> pathList, UploadResponseBean data, String originPath) {
        Log.i(PicAudioUploadPresenter.TAG, "onFileUploadedSuccess: 多图上传成功");
        // Joins the uploaded URLs with commas and no trailing comma, e.g. [u1, u2] becomes
        // "u1,u2"; an empty list gives "".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < pathList.size(); i++) {
            sb.append(pathList.get(i));
            if (i < pathList.size() - 1) {
                sb.append(",");
            }
        }
        PicAudioUploadPresenter.setPicUrls((presenter),(sb.toString()));
        // With a voice path pending, success is reported later by VoiceUploadAdapter; otherwise it
        // is reported here with an empty voice URL and the batch response.
        if (!StringUtils.isEmpty(PicAudioUploadPresenter.getVoicePath((presenter)))) {
            PicAudioUploadPresenter.startVoiceUpload((presenter),(PicAudioUploadPresenter.getVoicePath((presenter))));
        } else {
            if (PicAudioUploadPresenter.getCallback((presenter))!=null) {
                PicAudioUploadPresenter.getCallback((presenter)).onUploadSuccess(PicAudioUploadPresenter.getPicUrls((presenter)),"",data);
            }
        }
    }

    @Override
    public void onUploadFailed() {
        if (PicAudioUploadPresenter.getCallback((presenter))!=null) {
            PicAudioUploadPresenter.getCallback(presenter).onUploadFailed();
        }
    }
}
