/*
 * Edits a comment, uploading any local media first. submit picks a path from the pictures and
 * voice given. Local pictures go through BatchUploadPresenter and continue in
 * CommentPicUploadCallback, and a local voice goes through FileUploadPresenter and continues in
 * CommentVoiceUploadCallback. Each successful path ends in postModify, whose reply is parsed into
 * an AnswerBean. The result reaches ModifyCommentCallback as onModified, and the upload callbacks
 * reach it through the static getCallback.
 */
package app.timeline;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.question.model.AnswerBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import app.core.SensitiveWordFilter;
import app.core.UserSession;
import json.JsonParser;
import app.net.StringUtils;
import user.presenter.BatchUploadPresenter;
import user.presenter.FileUploadPresenter;

public class ModifyCommentPresenter extends BasePresenter {
    public Context context;
    public ModifyCommentCallback callback;
    public BatchUploadPresenter picUploader;
    public FileUploadPresenter voiceUploader;
    public final String modifyPath = "/timelinev2/modifyComment";
    public ModifyCommentListener listener;

    public ModifyCommentPresenter(Context c, ModifyCommentCallback bc) {
        this.context = c;
        this.callback = bc;
    }

    public static ModifyCommentCallback getCallback(ModifyCommentPresenter presenter) {
        return presenter.callback;
    }

    public void submit(String commentId, String message, List<String> picPaths, String voicePath, boolean isAnonymous) {
        // A new upload callback is made on each submit to carry this edit's fields, even when no
        // picture upload follows; picPaths must not be null, since its size is read.
        this.picUploader = new BatchUploadPresenter(this.context, new CommentPicUploadCallback(this, voicePath, commentId, message, isAnonymous));
        if(picPaths.size() != 0 && !TextUtils.isEmpty(voicePath)) { // has pic and voice
            // Only the first path is checked; when it is already remote, only that one URL is sent
            // as picUrl.
            if(picPaths.get(0).startsWith("http")) { // pic already uploaded
                if(voicePath.startsWith("http")) { // voice uploaded
                    // A null voice makes postModify leave out the voiceUrl key, so a voice that is
                    // already remote is not resent.
                    postModify(commentId, message, picPaths.get(0), null, 0, isAnonymous);
                } else {
                    uploadVoice(commentId, message, picPaths.get(0), voicePath, isAnonymous);
                }
            } else {
                this.picUploader.startUpload(picPaths, "PIC_TXT");
            }
        } else if(picPaths.size() != 0) { // has pic only
            if(picPaths.get(0).startsWith("http")) { // pic already uploaded
                // Here voiceUrl is "", not null, so the voiceUrl key is sent empty.
                postModify(commentId, message, picPaths.get(0), "", 0, isAnonymous);
            } else {
                this.picUploader.startUpload(picPaths, "PIC_TXT");
            }
        } else if(!TextUtils.isEmpty(voicePath)) { // has voice only
            if(voicePath.startsWith("http")) { // voice already uploaded
                postModify(commentId, message, "", null, 0, isAnonymous);
            } else {
                uploadVoice(commentId, message, "", voicePath, isAnonymous);
            }
        } else { // no media
            postModify(commentId, message, "", "", 0, isAnonymous);
        }
    }

    @Override
    public Object asyncExecute(String path, ResultModel result) {
        if(path.contains(modifyPath)) {
            // onSucceed casts the data model for this path to AnswerBean, relying on this parsed
            // bean.
            return JsonParser.parse(result.getData(), AnswerBean.class);
        } else {
            return super.asyncExecute(path, result);
        }
    }

    @Override
    public void onFailure(String path, ResultModel result) {
        super.onFailure(path, result);

        if(callback == null) {
            return;
        }

        if(path.contains(modifyPath)) {
            callback.onModified(false, null);
        }
    }

    @Override
    public void onSucceed(String path, ResultModel result) throws JSONException, RemoteException {
        super.onSucceed(path, result);
        if(callback == null) {
            return;
        }

        if(path.contains(modifyPath)) {
            callback.onModified(true, (AnswerBean) result.getDataModel());
        }
    }

    public void uploadVoice(String commentId, String message, String picUrl, String voicePath, boolean isAnonymous) {
        this.voiceUploader = new FileUploadPresenter(this.context, new CommentVoiceUploadCallback(this,commentId, message, picUrl, voicePath, isAnonymous));
        // The upload proceeds from requestToken, and its outcome arrives in
        // CommentVoiceUploadCallback.
        voiceUploader.requestToken(voicePath, "VOICE");
    }

    public void postModify(String commentId, String message, String picUrl, String voiceUrl, int voiceSeconds, boolean isAnonymous) {
        Map<String, Object> params = new HashMap<>();
        UserSession us = UserSession.getInstance(context);
        params.put("commenterId", us.getUserId());
        // An empty commentId is left out rather than sent blank.
        if(!TextUtils.isEmpty(commentId)) {
            params.put("commentId", commentId);
        }
        // The message is sent after SensitiveWordFilter has replaced any sensitive words in it.
        params.put("message", SensitiveWordFilter.getInstance().replaceSensitiveWords(message));
        params.put("picUrl", picUrl);
        if(voiceUrl != null) {
            params.put("voiceUrl", voiceUrl);
        }
        // voiceSeconds goes only with a non-empty voiceUrl: "" sends voiceUrl empty with no
        // seconds, while an uploaded URL sends both.
        if(!StringUtils.isEmpty(voiceUrl)) {
            params.put("voiceSeconds", voiceSeconds);
        }
        // anonymous is sent as 1 or 0 rather than as a boolean.
        params.put("anonymous", isAnonymous? 1:0);
        post(getUrl(modifyPath), params, context);
    }

    /**
     * Formats a percent into a resource string, e.g. 42 gives the argument "42%".
     */
    private String formatProgress(long percent) {
        return context.getString(2131756031, String.valueOf(percent) + "%");
    } // end of formatProgress()

    public void setListener(ModifyCommentListener listener) {
        this.listener = listener;
    }

    public interface ModifyCommentCallback {
        void onModified(boolean success, AnswerBean comment);
    }

    public interface ModifyCommentListener {
        void onProgress(String msg);
        void onUploadStarted();
        void onUploadFinished(boolean success);
    }
}
