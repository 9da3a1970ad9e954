/*
 * Sends the comment-related requests for one timeline post: comment and reply pages, new comments,
 * praise toggles and post deletion, all through BasePresenter's get and post. Responses come back
 * through asyncExecute, which parses the data by matching the request URL against the path
 * constants. They then pass through onSucceed or onFailure, which choose the callback method the
 * same way. Comments with pictures or voice first go through a PicAudioUploadPresenter and are
 * posted by sendComment only after its success callback. requestedPage, currentPage and
 * praiseEnabled carry request-time values over to the response handlers.
 */
package app.dynamic;

import android.content.Context;
import android.os.RemoteException;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.vellano.vellano.R;
import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.user.model.UploadResponseBean;

import app.core.LoginGuard;
import app.core.SensitiveWordFilter;
import app.core.UserSession;
import json.JsonParser;
import app.net.StringUtils;
import user.presenter.FileUploadPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class CommentPresenter extends BasePresenter {
    /**
     * Dispatch uses contains on the request URL; none of these paths is a substring of another, so
     * each response maps to one branch.
     */
    public final String PATH_COMMENTS = "/timeline/comments";
    public final String PATH_POST_COMMENT = "/timeline/post-comment";
    public final String PATH_PRAISE = "/timeline/praise";
    public final String PATH_DEL_TIMELINE = "/timeline/del-timeline";

    public Context context;
    public CommentPresenter.CommentCallback callback;

    public FileUploadPresenter voiceUploader;
    public PicAudioUploadPresenter mediaUploader;
    /**
     * Optional; when null, upload progress is simply not shown.
     */
    public ProgressListener progressListener;

    /**
     * Holds the state last sent by setPraised; onSucceed reports this value back rather than
     * anything read from the response.
     */
    public boolean praiseEnabled = false; //点赞标志
    public CommentPresenter(Context context, CommentPresenter.CommentCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * currentPage changes only when a comments response arrives, while requestedPage is set at
     * request time so onSucceed can tell a first page; e.g. loadComments(id, 1) leads to
     * onCommentsLoaded(true, ...) and currentPage 1.
     */
    public int currentPage = 1;
    public int requestedPage = 1;
    public void loadComments(String timelineId, int page) {
        requestedPage = page;
        Map<String, Object> params = new HashMap<>();
        params.put("timelineId", timelineId);
        params.put("page", page);
        get(getUrl(PATH_COMMENTS), params, context);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void loadReplies(String timelineId, String pid, int page) {
        // Shares requestedPage with loadComments, so if both are in flight the page of the later
        // call is the one onSucceed sees.
        requestedPage = page;
        Map<String, Object> params = new HashMap<>();
        params.put("timelineId", timelineId);
        params.put("pid", pid);
        params.put("page", page);
        get(getUrl(PATH_COMMENTS), params, context);
    }

    public void postComment(String timelineId, String message, String pid, String toUserName) {
        Map<String, Object> params = new HashMap<>();
        params.put("commenterId", UserSession.getInstance(context).getUserId());
        params.put("timelineId", timelineId);
        // The message passes through the sensitive-word filter before it is sent.
        params.put("message", SensitiveWordFilter.getInstance().replaceSensitiveWords(message));
        // replyTo and refid are added only for a reply, with replyTo getting the user name and
        // refid getting pid.
        if (!StringUtils.isEmpty(toUserName)) {
            params.put("replyTo", toUserName);
            params.put("refid", pid);
        }

        post(getUrl(PATH_POST_COMMENT), params, context);
    }
    public void publishComment(String timelineId, String message, String userId, List<String> paths, String voicePath, PoiItem poiItem) {
        // Passes an empty pid and toUserName, so only a non-empty userId adds reply fields in
        // sendComment.
        uploadAndPublish(timelineId, "",
                message, "", userId,
                paths, voicePath, poiItem);
    }

    /**
     * 图片+语音上传成功后再发帖
     */
    public void uploadAndPublish(String timelineId, String pid, String message, String toUserName, String userId, List<String> paths, String voicePath, PoiItem poiItem){
        // A new uploader is created on every call, and its failure only shows a toast without ever
        // reaching CommentCallback.
        mediaUploader = new PicAudioUploadPresenter(context, new PicAudioUploadPresenter.UploadCallback() {
            @Override
            public void onUploadFailed() {
                Toast.makeText(context, "图片上传失败", Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onUploadSuccess(String picUrls, String voiceUrl, UploadResponseBean image) {
                // The response's seconds become voiceSeconds, which sendComment sends only when
                // voiceUrl is non-empty.
                sendComment(timelineId, pid, message, toUserName,userId, picUrls, voiceUrl, image.getSeconds(), poiItem);
            }

            @Override
            public void onProgress(int progress) {
                if (progressListener != null) {
                    progressListener.setProgressText(progressText(progress));
                }
            }
        });

        // paths must not be null. With no pictures and no voice, the comment is posted at once
        // with empty URLs and 0 seconds; otherwise progress is reset and shows 0% before
        // uploading.
        if (paths.size()==0&& StringUtils.isEmpty(voicePath)){
            sendComment(timelineId, pid, message, toUserName, userId, "","",0, poiItem);
        }else{
            if (progressListener != null) {
                progressListener.resetProgress();
                progressListener.setProgressText(progressText(0));
            }
            mediaUploader.upload(paths, voicePath);
        }
    }
    public void sendComment(String timelineId, String pid, String message, String toUserName,String userId,
                            String picUrl, String voiceUrl, int voiceSecond, PoiItem poiItem) {
        Map<String, Object> params = new HashMap<>();
        params.put("commenterId", UserSession.getInstance(context).getUserId());
        params.put("timelineId", timelineId);
        params.put("message",
                SensitiveWordFilter.getInstance().replaceSensitiveWords(message));
        // Optional fields are sent only when non-empty: pid; replyTo and refid, where replyTo gets
        // userId and refid gets toUserName; picUrl; and voiceUrl with its length.
        if (!StringUtils.isEmpty(pid)) {
            params.put("pid", pid);
        }
        if (!StringUtils.isEmpty(userId)) {
            params.put("replyTo", userId);
            params.put("refid", toUserName);
        }
        if (!StringUtils.isEmpty(picUrl)) {
            params.put("picUrl", picUrl);
        }
        if (!StringUtils.isEmpty(voiceUrl)) {
            params.put("voiceUrl", voiceUrl);
            params.put("voiceSeconds", voiceSecond);
        }
        // A location adds its title and a map holding lon and lat.
        if (poiItem != null) {
            params.put("pubLocalName", poiItem.getTitle());
            LatLonPoint point = poiItem.getLatLonPoint();
            Map<String,Double> loc = new HashMap<>();
            loc.put("lon",point.getLongitude());
            loc.put("lat",point.getLatitude());
            params.put("pubLocalData",loc);
        }
        post(getUrl(PATH_POST_COMMENT), params, context);
    }

    public void setPraised(String timelineId, boolean praised) {
        // Nothing is sent and no callback runs when the login check fails.
        if (LoginGuard.checkLogin()) {
            praiseEnabled = praised;
            Map<String, Object> params = new HashMap<>();
            params.put("userId", UserSession.getInstance(context).getUserId());
            params.put("timelineId", timelineId);
            params.put("operType", praised ? "enable":"disable");
            post(getUrl(PATH_PRAISE), params, context);
        }
    }

    public void deleteTimeline(String timelineId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getInstance(context).getUserId());
        params.put("timelineId", timelineId);
        post(getUrl(PATH_DEL_TIMELINE), params, context);
    }

    private String progressText(long size){
        // E.g. 40 is formatted as "40%" into the progress_prompt_exp string.
        return  context.getString(R.string.progress_prompt_exp, size+"%");
    }

    public void setProgressListener(ProgressListener progressListener1) {
        progressListener = progressListener1;
    }

    public interface ProgressListener {
        void setProgressText(String progress_prompt_exp);

        void setProgressVisible(boolean  visible);

        void resetProgress();
    }

    public interface CommentCallback {
        void onCommentsLoaded(boolean first, CommentsBean result);
        void onCommentPosted(boolean first, CommentsBean.ContentBean result);
        void onPraiseResult(boolean success);
        void onDeleteResult();
    }

    @Override
    public Object asyncExecute(String actionUrl, ResultModel resultModel) {
        if (actionUrl.contains(PATH_COMMENTS)) {
            return JsonParser.parse(resultModel.getData(), CommentsBean.class);
        } else if (actionUrl.contains(PATH_POST_COMMENT)) {
            return JsonParser.parse(resultModel.getData(), CommentsBean.ContentBean.class);
        }
        return super.asyncExecute(actionUrl, resultModel);
    }

    @Override
    public void onFailure(String actionUrl, ResultModel resultModel) {
        super.onFailure(actionUrl, resultModel);
        // Only comment loads and posts report failures; failed praise or delete requests produce
        // no callback.
        if (callback == null) {
            return;
        }
        if (actionUrl.contains(PATH_COMMENTS)) {
            callback.onCommentsLoaded(false, null);
        } else if (actionUrl.contains(PATH_POST_COMMENT)) {
            callback.onCommentPosted(false, null);
        }
    }

    @Override
    public void onSucceed(String actionUrl, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(actionUrl, resultModel);
        if (callback == null) {
            return;
        }
        if (actionUrl.contains(PATH_COMMENTS)) {
            Object result = resultModel.getDataModel();
            // hasNext is false only on the last page: number 3 of totalPage 3 gives false, and 2
            // of 3 gives true. A null model skips the callback, but currentPage still advances to
            // requestedPage.
            if (result != null) {
                CommentsBean commentList=((CommentsBean) result);
                commentList.setHasNext(commentList.getNumber()!=commentList.getTotalPage());
                callback.onCommentsLoaded(requestedPage == 1, commentList);
            }
            currentPage = requestedPage;
        } else if (actionUrl.contains(PATH_POST_COMMENT)) {
            // Success always passes first as true, while failures pass false with a null result.
            callback.onCommentPosted(true, (CommentsBean.ContentBean) resultModel.getDataModel());
        }else if (actionUrl.contains(PATH_PRAISE)) {
            callback.onPraiseResult(praiseEnabled);
        }else if (actionUrl.contains(PATH_DEL_TIMELINE)) {
            callback.onDeleteResult();
        }
    }
}
