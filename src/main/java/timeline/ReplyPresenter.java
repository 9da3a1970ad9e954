/*
 * Chains up to three asynchronous network steps to post an answer: a batch picture upload, a
 * single voice upload, then the comment request. Each step starts from the success callback of the
 * one before and carries the URLs gathered so far. Any failure along the way ends the chain and
 * reports false to the callback. The comment response is parsed into an AnswerBean and handed back
 * on success.
 */
package timeline;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.question.model.AnswerBean;
import com.vellano.vellano.ui.user.model.UploadResponseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import app.core.SensitiveWordFilter;
import app.core.UserSession;
import app.net.MediaUtils;
import json.JsonParser;
import user.presenter.BatchUploadPresenter;
import user.presenter.FileUploadPresenter;

/**
 * Publishes a new answer to a question: the local pictures are uploaded first, then the local
 * voice file, then the answer is posted as a comment of the question's timeline.
 */
public class ReplyPresenter extends BasePresenter {
    public Context context;
    public ReplyCallback callback;
    public BatchUploadPresenter picUploader;
    public FileUploadPresenter voiceUploader;
    /**
     * Matched as a substring of the request path, so this presenter's comment request can be told
     * apart from requests the base class handles.
     */
    public final String postPath = "/timeline/post-comment";

    public ReplyPresenter(Context context, ReplyCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * picPaths must be non-null; an empty voicePath means no recording.
     */
    public void submitAnswer(String questionId, String message, List<String> picPaths, String voicePath, boolean isAnonymous) {
        // Pictures go first when there are any; with no pictures, the voice upload or the post
        // starts straight away with an empty picture URL.
        if (picPaths.size() != 0) {
            picUploader = new BatchUploadPresenter(context, new BatchUploadPresenter.BatchUploadCallback() {
                @Override
                public void onBatchUploadSucceed(List<String> fileNames, UploadResponseBean bean, String fileType) {
                    // Uploaded URLs are joined with commas: [a, b] becomes "a,b".
                    String picUrl = TextUtils.join(",", fileNames);
                    // Without a recording the answer is posted at once, with an empty voice URL
                    // and 0 seconds.
                    if (TextUtils.isEmpty(voicePath)) {
                        postAnswer(questionId, message, picUrl, "", 0, isAnonymous);
                    } else {
                        uploadVoice(questionId, message, picUrl, voicePath, isAnonymous);
                    }
                }

                @Override
                public void onUploadProgress(int progress) {
                }

                @Override
                public void onUploadFailed() {
                    reportFailure();
                }
            });
            picUploader.startUpload(picPaths, "PIC_TXT");
        } else if (!TextUtils.isEmpty(voicePath)) {
            uploadVoice(questionId, message, "", voicePath, isAnonymous);
        } else {
            postAnswer(questionId, message, "", "", 0, isAnonymous);
        }
    }

    /**
     * Asks for an upload token; the answer is posted once the voice file is uploaded.
     */
    public void uploadVoice(String questionId, String message, String picUrl, String voicePath, boolean isAnonymous) {
        voiceUploader = new FileUploadPresenter(context, new FileUploadPresenter.UploadCallback() {
            @Override
            public void onUploadSucceed(String voiceUrl, UploadResponseBean respData, String loadType) {
                // The duration is measured from the local file, not taken from the upload
                // response.
                postAnswer(questionId, message, picUrl, voiceUrl, MediaUtils.getVideoDurationSeconds(voicePath), isAnonymous);
            }

            @Override
            public void onUploadFailed() {
                reportFailure();
            }

            @Override
            public void onUploadProgress(int percent) {
            }
        });
        voiceUploader.requestToken(voicePath, "VOICE");
    }

    public void postAnswer(String questionId, String message, String picUrl, String voiceUrl, int voiceSeconds, boolean isAnonymous) {
        Map<String, Object> params = new HashMap<>();
        // The commenter is the signed-in user, the text is sent with sensitive words replaced, and
        // anonymity is sent as 1 or 0.
        params.put("commenterId", UserSession.getInstance(context).getUserId());
        params.put("timelineId", questionId);
        params.put("message", SensitiveWordFilter.getInstance().replaceSensitiveWords(message));
        params.put("picUrl", picUrl);
        params.put("voiceUrl", voiceUrl);
        // voiceSeconds goes only with a recording.
        if (!TextUtils.isEmpty(voiceUrl)) {
            params.put("voiceSeconds", voiceSeconds);
        }
        params.put("anonymous", isAnonymous ? 1 : 0);
        post(getUrl(postPath), params, context);
    }

    private void reportFailure() {
        // A failed upload or post reports false with no answer; with no callback set, the failure
        // is dropped.
        if (callback != null) {
            callback.onCommentResult(false, null);
        }
    }

    @Override
    public Object asyncExecute(String path, ResultModel result) {
        // Only the comment response is parsed here; other paths keep the base class handling.
        if (path.contains(postPath)) {
            return JsonParser.parseObject(result.getData(), AnswerBean.class);
        }
        return super.asyncExecute(path, result);
    }

    @Override
    public void onFailure(String path, ResultModel result) {
        // The base handling runs first, and a failed comment post is then reported in the same way
        // as a failed upload.
        super.onFailure(path, result);
        if (path.contains(postPath)) {
            reportFailure();
        }
    }

    @Override
    public void onSucceed(String path, ResultModel result) throws JSONException, RemoteException {
        super.onSucceed(path, result);
        if (callback != null && path.contains(postPath)) {
            // The cast expects the data model to be the AnswerBean that asyncExecute parsed for
            // this path.
            callback.onCommentResult(true, (AnswerBean) result.getDataModel());
        }
    }

    public interface ReplyCallback {
        void onCommentResult(boolean success, AnswerBean comment);
    }
}
