/*
 * Invites another user to comment on a timeline by posting the timeline id and the invited user's
 * id to invitePath, then reports the outcome to InviteToCommentCallback as a boolean. Nothing is
 * posted when LoginGuard.checkLogin fails, and then no callback follows.
 */
package app.timeline;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import app.core.LoginGuard;

public class InviteToCommentPresenter extends BasePresenter {
    public final String invitePath = "/timelinev2/inviteToComment";
    public Context context;
    public InviteToCommentCallback callback;

    public InviteToCommentPresenter(Context c, InviteToCommentCallback cb) {
        this.context = c;
        this.callback = cb;
    }

    public void invite(String timelineId, String userId) {
        if(LoginGuard.checkLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("timelineId", timelineId);
            params.put("inviteUserId", userId);

            this.post(getUrl(invitePath), params, context);
        }
    }

    @Override
    public Object asyncExecute(String path, ResultModel result) {
        return super.asyncExecute(path, result);
    }

    @Override
    public void onFailure(String path, ResultModel result) {
        super.onFailure(path, result);
        // The base class handles the reply first; with no callback set, nothing more happens.
        if(callback == null) {
            return;
        }
        // Failure and success both go through onInviteSent and differ only in the flag.
        if(path.contains(invitePath)) {
            callback.onInviteSent(false);
        }
    }

    @Override
    public void onSucceed(String path, ResultModel result) throws JSONException, RemoteException {
        super.onSucceed(path, result);
        if(callback == null) {
            return;
        }
        if(path.contains(invitePath)) {
            callback.onInviteSent(true);
        }
    }

    public interface InviteToCommentCallback {
        void onInviteSent(boolean success);
    }
}
