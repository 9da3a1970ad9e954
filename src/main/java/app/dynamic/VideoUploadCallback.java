/*
 * Finishes the video path started by PublishDynamicPresenter.publishVideo. Upload progress is sent
 * as formatted text through the presenter's handler. Once the cover and video are uploaded, this
 * class builds a VIDEO timeline post itself, with the filtered text, the video address, the
 * persistent id, the dimensions measured before upload and the optional place and mission. It
 * sends the post to the timeline path, so the presenter's onSucceed or onFailure reports the
 * result, while an upload failure reports onFinished(false) directly.
 */
package app.dynamic;

import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.vellano.vellano.ui.user.model.UploadResponseBean;

import java.util.HashMap;
import java.util.Map;

import app.core.SensitiveWordFilter;
import app.core.UserSession;
import json.JsonParser;
import user.presenter.MediaUploadManager;

public class VideoUploadCallback implements MediaUploadManager.MediaUploadCallback {

    public final PublishDynamicPresenter presenter;

    public final boolean withMission;
    public final PoiItem poiItem;
    public final String text;
    /**
     * Holds the two values from MediaUtils.getVideoDimensions: width at index 0 and height at
     * index 1.
     */
    public final int[] size;

    public VideoUploadCallback(PublishDynamicPresenter presenter, String text, int[] size, PoiItem poiItem, boolean b) {
        this.presenter = presenter;
        this.text = text;
        this.size = size;
        this.poiItem = poiItem;
        this.withMission = b;
    }

    @Override
    public void onUploadProgress(int progress) {
        PublishDynamicPresenter.getHandler(presenter).sendMessage(PublishDynamicPresenter.getHandler(presenter).obtainMessage(PublishDynamicPresenter.MSG_UPDATE_PROGRESS, PublishDynamicPresenter.progressText(presenter, progress)));
    }

    @Override
    public void onUploadSucceed(String coverUrl, String videoUrl, UploadResponseBean uploadResponseBean) {
        Log.d(PublishDynamicPresenter.TAG, "upload success " + coverUrl + "    " + videoUrl);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getInstance(PublishDynamicPresenter.getContext(presenter)).getUserId());
        params.put("mediaType", "VIDEO");
        params.put("message", SensitiveWordFilter.getInstance().replaceSensitiveWords(text));
        params.put("videoUrl", videoUrl);
        // coverUrl is only logged; the post carries the video address and the persistentId from
        // the upload response.
        params.put("persistentId", uploadResponseBean.getPersistentId());
        Map<String, Object> configData = new HashMap<>();
        configData.put("width", size[0]);
        configData.put("height", size[1]);
        params.put("configData", configData);
        if (poiItem != null) {
            params.put("pubLocalName", poiItem.getTitle());
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            Map<String, Object> pubLocalData = new HashMap<>();
            pubLocalData.put("lon", latLonPoint.getLongitude());
            pubLocalData.put("lat", latLonPoint.getLatitude());
            JsonParser.normalize(pubLocalData);
            params.put("pubLocalData", pubLocalData);
        }
        // Uses the flag captured when publishVideo was called, not the presenter's withMission
        // field.
        if(withMission) {
            params.put("missionId", "1");
        }
        // Posting through the presenter means its onSucceed and onFailure see the timeline path
        // and notify the listener.
        presenter.post(presenter.getUrl("/timeline/post-timeline"), params, PublishDynamicPresenter.getContext(presenter));
    }

    @Override
    public void onUploadFailed() {
        Log.d(PublishDynamicPresenter.TAG, "upload Failure ");
        PublishDynamicPresenter.getListener(presenter).onFinished(false);
    }

}
