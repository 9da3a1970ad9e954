/*
 * Network presenter for timeline comments. It sends GET requests for comment pages and POST
 * requests for new comments and replies through BasePresenter, parses each response in
 * asyncExecute by matching the request path, and relays results to a CommentsCallback. page holds
 * the last loaded page number: each load pre-increments it, a failure on the comments path rolls
 * it back, and a success overwrites it with the page number the server returned. Callers call
 * setPage(0) to start again from page 1.
 */
package app.timeline;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.thought.model.CommentsBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import user.presenter.BatchUploadPresenter;

import app.core.SensitiveWordFilter;
import app.core.UserSession;

import app.net.StringUtils;

import json.JsonParser;

public class CommentsPresenter extends BasePresenter {
    /**
     * Result handlers test these with contains against the request path, so each response is
     * routed by which of these it includes.
     */
    public final String commentsUrl = "/timeline/comments";
    public final String postCommentUrl = "/timeline/post-comment";
    public final String supportCommentUrl = "/timeline/support-comment";
    public final String deleteCommentUrl = "/timeline/del-comment";
    public boolean loading = false;
    public int page = 0;
    public CommentsCallback callback;
    public Context context;
    public BatchUploadPresenter pager;

    public CommentsPresenter(Context context, CommentsCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * The pre-increment means that from page 0 the request asks for page 1.
     */
    public void loadComments(String timelineId) {
        Map<String, Object> params = new HashMap<>();
        params.put("timelineId", timelineId);
        params.put("page", ++page);
        get(getUrl(commentsUrl), params, context);
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    /**
     * Runs before onSucceed. The object returned here is what onSucceed reads back through
     * getDataModel.
     */
    @Override
    public Object asyncExecute(String type, ResultModel resultModel) {
        if (type.contains(commentsUrl)) {
            return JsonParser.parseObject(resultModel.getData(), CommentsBean.class);
        } else if (type.contains(postCommentUrl)) {
            return JsonParser.parseObject(resultModel.getData(), CommentsBean.ContentBean.class);
        }
        return super.asyncExecute(type, resultModel);
    }

    /**
     * The page rollback happens before the callback check, so paging stays consistent even without
     * a callback. If a request for page 2 fails, page returns to 1 and the next load asks for 2
     * again.
     */
    @Override
    public void onFailure(String path, ResultModel resultModel) {
        super.onFailure(path, resultModel);
        if (path.contains(commentsUrl)) {
            page--;
        }
        if (callback == null)
            return;
        if (path.contains(commentsUrl)) {
            callback.onCommentsLoaded(false, null);
        } else if (path.contains(postCommentUrl)) {
            callback.onPostResult(false, null);
        }
    }

    /**
     * Sets hasNext when the returned page differs from totalPage and takes the server's page as
     * the current one. isFirstPage is true only for page 1. A null data model produces no
     * callback.
     */
    @Override
    public void onSucceed(String type, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(type, resultModel);
        if (callback == null)
            return;
        if (type.contains(commentsUrl)) {
            Object data = resultModel.getDataModel();
            if (data != null) {
                CommentsBean comments = (CommentsBean) data;
                comments.setHasNext(comments.getNumber() != comments.getTotalPage());
                page = comments.getNumber();
                callback.onCommentsLoaded(page == 1, comments);
            }
        } else if (type.contains(postCommentUrl)) {
            callback.onPostResult(true, (CommentsBean.ContentBean) resultModel.getDataModel());
        }
    }

    /**
     * Same paging as loadComments, but limited to replies under the comment pid.
     */
    public void loadReplies(String timelineId, String pid) {
        Map<String, Object> params = new HashMap<>();
        params.put("timelineId", timelineId);
        params.put("pid", pid);
        params.put("page", ++page);
        get(getUrl(commentsUrl), params, context);
    }

    /**
     * The message passes through SensitiveWordFilter before sending. replyTo and refid are sent
     * together, and only when replyTo is non-empty.
     */
    public void postReply(final String timelineId, String message, String refid, String replyTo) {
        Map<String, Object> params = new HashMap<>();
        params.put("commenterId", UserSession.getInstance(context).getUserId());
        params.put("timelineId", timelineId);
        params.put("message", SensitiveWordFilter.getInstance().replaceSensitiveWords(message));
        if (!StringUtils.isEmpty(replyTo)) {
            params.put("replyTo", replyTo);
            params.put("refid", refid);
        }
        post(getUrl(postCommentUrl), params, context);
    }

    /**
     * Like postReply, but pid is added when non-empty so the new comment is filed under that
     * parent.
     */
    public void postComment(final String timelineId, String pid, String message, String refid, String replyTo) {
        Map<String, Object> params = new HashMap<>();
        params.put("commenterId", UserSession.getInstance(context).getUserId());
        params.put("timelineId", timelineId);
        params.put("message", SensitiveWordFilter.getInstance().replaceSensitiveWords(message));
        if (!StringUtils.isEmpty(pid)) {
            params.put("pid", pid);
        }
        if (!StringUtils.isEmpty(replyTo)) {
            params.put("replyTo", replyTo);
            params.put("refid", refid);
        }
        post(getUrl(postCommentUrl), params, context);
    }

    public interface CommentsCallback {
        void onCommentsLoaded(boolean isFirstPage, CommentsBean commentsBean);

        void onPostResult(boolean success, CommentsBean.ContentBean commentsBean);
    }
}
