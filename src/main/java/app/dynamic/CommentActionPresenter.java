/*
 * Sends comment support and comment delete requests through the inherited post call and reports
 * each success back to a CommentActionListener. The owner calls supportComment or deleteComment,
 * and the base presenter later calls onSucceed with the request URL. onSucceed tells the two
 * requests apart by checking which path fragment that URL contains. The support value is kept in a
 * field between the request and its success callback, because the reply itself is not read for it.
 */
package app.dynamic;

import android.content.Context;
import android.os.RemoteException;

import app.core.UserSession;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class CommentActionPresenter extends BasePresenter {
    /**
     * These path fragments serve two purposes: they build the request URL through getUrl, and
     * onSucceed matches them against the completed URL.
     */
    private final String supportUrl = "/timeline/support-comment";
    private final String deleteUrl = "/timeline/del-comment";
    private Context context;
    private CommentActionListener listener;
    /**
     * Holds the support value of the most recent supportComment call. If two calls overlap, a
     * success for either request reports the later value.
     */
    private int supportState = 0;

    public CommentActionPresenter(Context context, CommentActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void supportComment(String commentId, int support) {
        // Stored before posting so that onSucceed can pass the same value to onSupported.
        supportState = support;
        Map<String, Object> params = new HashMap<>();
        // The current session's user id is sent as the commenter. The commentId and support values
        // are sent exactly as the caller gave them.
        params.put("commenterId", UserSession.getInstance(context).getUserId());
        params.put("commentId", commentId);
        params.put("support", support);
        post(getUrl(supportUrl), params, context);
    }

    @Override
    public Object asyncExecute(String url, ResultModel resultModel) {
        return super.asyncExecute(url, resultModel);
    }

    @Override
    public void onFailure(String url, ResultModel resultModel) {
        super.onFailure(url, resultModel);
        if (listener == null) {
        }
    }

    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(url, resultModel);
        if (listener == null) {
            return;
        }
        // Matching is done by substring. The support path is checked first, and a URL that
        // contains neither fragment produces no callback.
        if (url.contains(supportUrl)) {
            listener.onSupported(supportState);
        } else if (url.contains(deleteUrl)) {
            listener.onDeleted();
        }
    }

    public void deleteComment(String timelineId, String commentId) {
        Map<String, Object> params = new HashMap<>();
        // A delete request identifies the comment by both its timeline id and its comment id, plus
        // the session user id.
        params.put("userId", UserSession.getInstance(context).getUserId());
        params.put("timelineId", timelineId);
        params.put("commentId", commentId);
        post(getUrl(deleteUrl), params, context);
    }

    public interface CommentActionListener {
        void onSupported(int support);

        void onDeleted();
    }
}
