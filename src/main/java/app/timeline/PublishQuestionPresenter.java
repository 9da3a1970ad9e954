/*
 * Publishes a question, or a replay tied to a live room, to the timeline post endpoint.
 * submitQuestion posts at once when there are no images. Otherwise it starts a batch image upload
 * whose QuestionUploadCallback holds this presenter and the question fields. asyncExecute parses
 * the post response into a QuestionModel. onSucceed and onFailure then report the outcome to the
 * PublishListener. Responses are matched by checking whether the request string contains postUrl.
 */
package app.timeline;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;

import app.core.SensitiveWordFilter;
import app.core.UserSession;
import app.net.StringUtils;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.question.model.QuestionModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.JsonParser;

import org.json.JSONException;

import user.presenter.BatchUploadPresenter;
import user.presenter.FileUploadPresenter;
import user.presenter.MediaUploadManager;

public class PublishQuestionPresenter extends BasePresenter {

    public static final String TAG = "PublishQuestionPresenter";

    /**
     * Serves both to build the request URL through getUrl and to recognise the response in
     * asyncExecute, onSucceed and onFailure by substring match.
     */
    public final String postUrl = "/timeline/post-timeline";

    public MediaUploadManager uploader;

    public static final int TYPE_TEXT = 1;
    public static final int TYPE_PICTURE = 2;
    public static final int TYPE_VIDEO = 3;
    public boolean uploading;

    public Handler handler;
    public Context context;
    public PublishListener listener;
    public FileUploadPresenter mediaUploader;
    public BatchUploadPresenter imageUploader;

    public PublishQuestionPresenter(final Context context, final PublishListener listener) {
        // The handler keeps a reference to this presenter.
        this.handler = new PublishHandler(this);
        this.context = context;
        this.listener = listener;
    }


    /**
     * Releases the batch image uploader, so a running upload no longer posts the question. Does
     * nothing while imageUploader is null.
     */
    public void cancelUpload(){
        if (imageUploader != null) {
            imageUploader.release();
        }
    }

    /**
     * Fills a string resource with the percentage text, so progress 40 becomes the resource text
     * formatted with "40%".
     */
    private String formatProgress(long progress) {
        return context.getString(2131756031, String.valueOf(progress) + "%");
    }

    /**
     * Static access to the private formatter for code outside this class that holds a presenter
     * reference.
     */
    public static String progressText(PublishQuestionPresenter presenter, long progress) {
        return presenter.formatProgress(progress);
    }



    @Override
    public Object asyncExecute(String function, ResultModel result) {
        if (function.contains(postUrl)) {
            return JsonParser.parseObject(result.getData(), QuestionModel.class);
        } else {
            return super.asyncExecute(function, result);
        }
    }


    @Override
    public void onSucceed(String function, ResultModel result) throws JSONException, RemoteException {
        // super.onSucceed runs first, before the parsed data model is read back from result.
        super.onSucceed(function, result);
        if (function.contains(postUrl)) {
            if (listener != null) {
                // getDataModel holds the QuestionModel that asyncExecute produced for this URL, so
                // the cast depends on that branch matching the same substring.
                listener.onPublished(true, (QuestionModel) result.getDataModel());
            }
        }
    }

    @Override
    public void onFailure(String function, ResultModel result) {
        super.onFailure(function, result);
        if (function.contains(postUrl)) {
            if (listener != null) {
                // A failed post reports false with a null model, so listeners must handle null.
                listener.onPublished(false, null);
            }
        }
    }

    public void submitQuestion(final String title, final String message, final List<String> images,
                               final String topicId, final boolean isAnonymous) {
        // Each call creates a new uploader and replaces the field, so cancelUpload only releases
        // the most recent one.
        imageUploader = new BatchUploadPresenter(context,
                new QuestionUploadCallback(this, title, message, topicId, isAnonymous));
        // images must not be null. An empty list skips uploading and posts straight away with an
        // empty picture URL.
        if (images.size() != 0) {
            // listener is called here without the null check used in the response callbacks, so a
            // null listener fails on this path.
            listener.onUploadStarted();
            // Sends the initial "0%" progress text through onUploadError before the upload starts.
            listener.onUploadError(formatProgress(0));
            imageUploader.startUpload(images, "PIC_TXT");
        } else {
            postQuestion(title, message, "", topicId, isAnonymous);
        }
    }

    public void postQuestion(String title, String message, String pictureUrl, String topicId, boolean isAnonymous) {
        Map<String, Object> argument = new HashMap<>();
        argument.put("userId", UserSession.getInstance(context).getUserId());
        // Title and message both pass through SensitiveWordFilter before sending. postReplay does
        // not filter its message.
        argument.put("title", SensitiveWordFilter.getInstance().replaceSensitiveWords(title));
        argument.put("message", SensitiveWordFilter.getInstance().replaceSensitiveWords(message));
        argument.put("mediaType", "QUSANS");
        argument.put("topicId", topicId);
        // picUrl is sent only for a non-empty URL, and anonymous is sent as 1 only when requested;
        // otherwise both keys are left out.
        if (!StringUtils.isEmpty(pictureUrl)) {
            argument.put("picUrl", pictureUrl);
        }
        if (isAnonymous) {
            argument.put("anonymous", 1);
        }
        post(getUrl(postUrl), argument, context);
    }


    /**
     * Uses the same postUrl as questions, so its response is also parsed as a QuestionModel and
     * reported through listener.onPublished.
     */
    public void postReplay(String liveRoomId, String pictureUrl, String message) {
        Map<String, Object> argument = new HashMap<>();
        argument.put("userId", UserSession.getInstance(context).getUserId());
        argument.put("mediaType", "REPLAY");
        if (!StringUtils.isEmpty(pictureUrl)) {
            argument.put("picUrl", pictureUrl);
        }
        argument.put("liveRoomId", liveRoomId);
        if (!StringUtils.isEmpty(message)) {
            argument.put("message", message);
        }
        post(getUrl(postUrl), argument, context);
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    /**
     * Callbacks from submitQuestion and from the post response; onPublished gets a null timeline
     * on failure.
     */
    public interface PublishListener {
        void onUploadStarted();
        void onUploadError(String info);
        void onPublished(boolean isSuccess, QuestionModel timeline);
    }
}
