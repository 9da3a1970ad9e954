/*
 * Accepts or rejects an invitation to comment on a timeline by posting a status code to
 * invitePath. The outcome is reported to the InviteOperCallback. Requests go out only when
 * LoginGuard.checkLogin passes; otherwise nothing is posted and the callback is never called.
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

public class InviteOperPresenter extends BasePresenter {
    public final String invitePath = "/timelinev2/inviteCommentOper";
    public Context context;
    public InviteOperCallback callback;

    public InviteOperPresenter(Context c, InviteOperCallback cb) {
        this.context = c;
        this.callback = cb;
    }

    public void rejectInvite(String id) {
        if(LoginGuard.checkLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("timelineId", id);
            // Status 3 here versus 2 in acceptInvite is the only difference between the two
            // requests.
            params.put("status", 3);
            post(getUrl(invitePath), params, context);
        }
    }

    public void acceptInvite(String id) {
        if(LoginGuard.checkLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("timelineId", id);
            params.put("status", 2);
            post(getUrl(invitePath), params, context);
        }
    }

    @Override
    public Object asyncExecute(String path, ResultModel result) {
        return super.asyncExecute(path, result);
    }

    @Override
    public void onFailure(String path, ResultModel result) {
        super.onFailure(path, result);
        // With no callback set, the reply is handled by the base class alone.
        if(callback == null) {
            return;
        }
        if(path.contains(invitePath)) {
            // The callback gets only a flag, not which operation ran, so a caller issuing both
            // must track that itself.
            callback.onInviteOperated(false);
        }
    }

    @Override
    public void onSucceed(String path, ResultModel result) throws JSONException, RemoteException {
        super.onSucceed(path, result);
        if(callback == null) {
            return;
        }
        if(path.contains(invitePath)) {
            callback.onInviteOperated(true);
        }
    }

    public interface InviteOperCallback {
        void onInviteOperated(boolean success);
    }
}
