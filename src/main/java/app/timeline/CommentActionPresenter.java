/*
 * Sends three comment requests through BasePresenter's get and post: load one comment's detail,
 * set its support state, and delete it. Each reply is routed back by matching its request path.
 * asyncExecute turns detail data into an AnswerBean, and onSucceed passes it, or the support or
 * delete result, to the CommentActionListener. When the listener is null, replies are handled only
 * by the base class.
 */
package app.timeline;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.question.model.AnswerBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import app.core.UserSession;
import json.JsonParser;

public class CommentActionPresenter extends BasePresenter {
    public Context context;
    public CommentActionListener listener;
    /**
     * The three paths are matched with contains, so none may be a substring of another, or a reply
     * would reach the wrong branch.
     */
    public final String detailPath = "/timeline/comment-detail";
    public final String supportPath = "/timeline/support-comment";
    public final String deletePath = "/timeline/del-comment";

    public CommentActionPresenter(Context c, CommentActionListener l) {
        this.context = c;
        this.listener = l;
    }

    public void loadDetail(String commId) {
        Map<String, Object> params = new HashMap<>();
        UserSession us = UserSession.getInstance(context);
        params.put("userId", us.getUserId());
        params.put("commentId", commId);
        // Detail is a GET carrying the signed-in user's id from UserSession and the comment id;
        // the reply lands in onSucceed or onFailure.
        this.get(getUrl(detailPath), params, this.context);
    }

    @Override
    public Object asyncExecute(String path, ResultModel result) {
        if(path.contains(detailPath)) {
            // onSucceed casts getDataModel() to AnswerBean for this same path, so it relies on
            // this parsed bean being the model it reads.
            return JsonParser.parse(result.getData(), AnswerBean.class);
        } else {
            return super.asyncExecute(path, result);
        }
    }

    @Override
    public void onFailure(String path, ResultModel result) {
        super.onFailure(path, result);
        if(this.listener == null) {
            return;
        }
        if(path.contains(detailPath)) {
            // Only detail failures reach the listener, as a null bean; failed support or delete
            // requests are left to the base class.
            listener.onDetailLoaded(null);
        }
    }

    @Override
    public void onSucceed(String path, ResultModel result) throws JSONException, RemoteException {
        super.onSucceed(path, result);
        if(this.listener == null) {
            return;
        }
        if(path.contains(detailPath)) {
            listener.onDetailLoaded((AnswerBean) result.getDataModel());
        } else if(path.contains(supportPath)) {
            // The state reported is the one saved in supportState when support was called, not a
            // value read from the reply, so overlapping calls both report the latest one.
            listener.onSupported(supportState);
        } else if(path.contains(deletePath)) {
            listener.onDeleted();
        }
    }

    public int supportState = 0;
    public void support(String commentId, int state) {
        this.supportState = state;
        Map<String, Object> params = new HashMap<>();
        UserSession us = UserSession.getInstance(context);
        params.put("commenterId", us.getUserId());
        params.put("commentId", commentId);
        params.put("support", state);
        this.post(getUrl(supportPath), params, this.context);
    }

    public void deleteComment(String timelineId, String commentId) {
        Map<String, Object> params = new HashMap<>();
        UserSession us = UserSession.getInstance(context);
        params.put("userId", us.getUserId());
        params.put("timelineId", timelineId);
        params.put("commentId", commentId);
        this.post(getUrl(deletePath), params, this.context);
    }

    public interface CommentActionListener {
        void onDetailLoaded(AnswerBean data);
        void onSupported(int state);

        void onDeleted();
    }
}
