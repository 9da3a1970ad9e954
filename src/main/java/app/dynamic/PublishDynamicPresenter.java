/*
 * Publishes a timeline post by first uploading its media and then posting the collected fields to
 * the timeline path. publishVideo uploads a cover and a video, publishImages uploads pictures, and
 * publishVoice uploads a voice file. Each upload reports to its own callback class, which reaches
 * back into this presenter through the static accessors and ends in postDynamic or a direct post.
 * onSucceed and onFailure then tell the PublishCallback listener the outcome, while upload
 * progress travels as formatted text through the handler.
 */
package app.dynamic;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.vellano.vellano.R;
import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import app.core.SensitiveWordFilter;
import app.core.UserSession;
import app.net.MediaUtils;
import app.net.StringUtils;
import json.JsonParser;
import user.presenter.BatchUploadPresenter;
import user.presenter.FileUploadPresenter;
import user.presenter.MediaUploadManager;

/**
 * Description: a presenter for publishing dynamic
 */

public class PublishDynamicPresenter extends BasePresenter {

    public static final String TAG = "publishDynamic";

    public static final int MODE_SINGLE = 0x0001;
    public static final int MODE_VOICE = 3;

    /**
     * Message code the upload callbacks use when they send formatted progress text through the
     * handler.
     */
    public static final int MSG_UPDATE_PROGRESS = 2;

    public BatchUploadPresenter imageUploadPresenter;
    public MediaUploadManager videoUploadManager;
    public FileUploadPresenter voiceUploadPresenter;
    public Context mContext;
    public PublishCallback listener;
    /**
     * Used by every timeline post, and matched with contains() in onSucceed and onFailure to pick
     * out timeline results.
     */
    public final String postPath = "/timeline/post-timeline";
    /**
     * Read only by postDynamic; publishVideo takes its own flag instead.
     */
    public boolean withMission;

    public interface PublishCallback {
        void onPublishStart();

        void onUploaded(String threshold);

        void onFinished(boolean isSuccess);
    }

    /**
     * The upload callbacks send MSG_UPDATE_PROGRESS messages here, carrying the progress string as
     * the message object.
     */
    public Handler handler = new MessageHandler(this);

    public PublishDynamicPresenter(Context context, PublishCallback listener) {
        mContext = context;
        this.listener = listener;
    }

    public static PublishCallback getListener(PublishDynamicPresenter presenter) {
        return presenter.listener;
    }

    public static Handler getHandler(PublishDynamicPresenter presenter) {
        return presenter.handler;
    }

    public static Context getContext(PublishDynamicPresenter presenter) {
        return presenter.mContext;
    }

    public void cancelVideoUpload() {
        if (videoUploadManager != null) {
            videoUploadManager.cancelUploads();
        }
    }

    public static String progressText(PublishDynamicPresenter presenter, long progress) {
        return presenter.formatProgress(progress);
    }

    /**
     * 上传视频并发布动态
     * <p>
     * 1. 上传封面和视频文件。 2. 发布动态 /timeline/post-timeline
     */
    public void publishVideo(String text, String coverPath, String videoPath, PoiItem poiItem, boolean withMission) {
        // Dimensions are read before the upload starts and are sent later as width size[0] and
        // height size[1].
        int[] size = MediaUtils.getVideoDimensions(videoPath);
        listener.onPublishStart();
        // Shows 0% at once, so the progress display has a value before the first upload callback
        // arrives.
        listener.onUploaded(formatProgress(0L));
        videoUploadManager = new MediaUploadManager(mContext, new VideoUploadCallback(PublishDynamicPresenter.this, text, size, poiItem, withMission));
        videoUploadManager.startUploads(coverPath, videoPath);
    }

    /**
     * 上传多图
     */
    public void publishImages(String title, List<String> imagePaths, final String text, final PoiItem poiItem) {
        imageUploadPresenter = new BatchUploadPresenter(mContext, new ImagesUploadCallback(PublishDynamicPresenter.this, text, title, poiItem));

        // With no images, a non-empty text goes to the voice upload with an empty picture list.
        // With neither, postDynamic runs at once and onPublishStart is not called.
        if (imagePaths.size() != 0) {
            listener.onPublishStart();
            listener.onUploaded(formatProgress(0L));
            imageUploadPresenter.startUpload(imagePaths, "PIC_TXT");
        } else {
            if (!StringUtils.isEmpty(text)) {
                listener.onPublishStart();
                listener.onUploaded(formatProgress(0L));
                publishVoice(title, text, "", poiItem);
            } else {
                postDynamic(title, "", "", 0, poiItem);
            }
        }
    }

    /**
     * 语音动态，先上传语音，上传成功后再上传动态
     */
    public void publishVoice(String title , String text, String picUrl, PoiItem poiItem) {
        // The arguments are ordered so that the callback's text field holds picUrl and its
        // voiceData field holds text; text is also the file passed to requestToken under the VOICE
        // kind.
        voiceUploadPresenter = new FileUploadPresenter(mContext, new VoiceUploadCallback(PublishDynamicPresenter.this, picUrl, title, text, poiItem));
        voiceUploadPresenter.requestToken(text, "VOICE");
        return;
    }

    /**
     * 发送动态
     */
    public void postDynamic(String title, String text, String voiceUrl, int voiceSeconds, PoiItem poiItem) {
        // When title, text and voiceUrl are all empty, a toast is shown and no request or listener
        // call follows.
        if (StringUtils.isEmpty(title) && StringUtils.isEmpty(text) && StringUtils.isEmpty(voiceUrl)) {
            Toast.makeText(mContext, R.string.empty_text_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getInstance(mContext).getUserId());
        params.put("mediaType", "PIC_TXT");
        // Only the title is filtered for sensitive words before it becomes the message.
        params.put("message", SensitiveWordFilter.getInstance().replaceSensitiveWords(title));
        if (!StringUtils.isEmpty(text)) {
            // Here text carries the comma-joined picture addresses, so it is stored under picUrl.
            params.put("picUrl", text);
        }
        if (!StringUtils.isEmpty(voiceUrl)) {
            params.put("voiceUrl", voiceUrl);
            params.put("voiceSeconds", voiceSeconds);
        }
        if (poiItem != null) {
            params.put("pubLocalName", poiItem.getTitle());
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();

            Map<String, Object> pubLocalData = new HashMap<>();
            pubLocalData.put("lon", latLonPoint.getLongitude());
            pubLocalData.put("lat", latLonPoint.getLatitude());
            // The coordinates go into a nested map under pubLocalData, which is passed through
            // JsonParser.normalize first.
            JsonParser.normalize(pubLocalData);
            params.put("pubLocalData", pubLocalData);

            Log.i(TAG, "publishPicDynamic: poiItem");
        }

        if (withMission) {
            params.put("missionId", "1");
        }

        post(getUrl(postPath), params, mContext);
    }

    @Override
    public void onFailure(String url, ResultModel model) {
        super.onFailure(url, model);
        // Results for any other URL leave the listener untouched.
        if (url.contains(postPath)) {
            if (listener != null) {
                listener.onFinished(false);
            }
        }
    }

    @Override
    public void onSucceed(String url, ResultModel model) throws JSONException, RemoteException {
        super.onSucceed(url, model);
        if (url.contains(postPath)) {
            if (listener != null) {
                listener.onFinished(true);
            }
        }
    }

    private String formatProgress(long progress) {
        // Fills the progress_percentage string with the number and a percent sign, so 40 is
        // inserted as "40%".
        return mContext.getString(R.string.progress_percentage, String.valueOf(progress) + "%");
    }

    /**
     * Posts a REPLAY entry without any upload. Because it uses the same timeline path, its result
     * also reaches the listener through onSucceed or onFailure.
     */
    public void publishReplay(String roomId, String picUrl, String message) {
        Map<String, Object> entityMap = new HashMap<>();
        entityMap.put("userId", UserSession.getInstance(mContext).getUserId());
        entityMap.put("mediaType", "REPLAY");
        if (!StringUtils.isEmpty(picUrl)) {
            entityMap.put("picUrl", picUrl);
        }
        entityMap.put("liveRoomId", roomId);
        if (!StringUtils.isEmpty(message)) {
            entityMap.put("message", message);
        }
        post(getUrl("/timeline/post-timeline"), entityMap, mContext);
    }

    public void setMissionEnabled(boolean withMission) {
        this.withMission = withMission;
    }
}
