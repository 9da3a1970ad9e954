/*
 * Follows or unfollows a timeline by posting to followPath, then tells the FollowCallback the new
 * state once the server accepts it.
 */
package app.timeline;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import util.ToastUtils;

import app.core.LoginGuard;

public class FollowTimelinePresenter extends BasePresenter {
    public Context context;
    public FollowCallback callback;
    public final String followPath = "/timelinev2/followTimeline";
    public boolean follow;

    public FollowTimelinePresenter(Context c, FollowCallback fc) {
        this.context = c;
        this.callback = fc;
    }

    public void setFollow(String id, boolean follow) {
        // Saved before the login check and read back in onSucceed, so the callback reports the
        // last value requested here; when checkLogin fails nothing is posted and no callback
        // follows.
        this.follow = follow;
        if(LoginGuard.checkLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("timelineId", id);
            params.put("follow", follow);
            post(getUrl(followPath), params, context);
        }
    }

    @Override
    public Object asyncExecute(String path, ResultModel result) {
        return super.asyncExecute(path, result);
    }

    @Override
    public void onFailure(String path, ResultModel result) {
        // Failures are left to the base class; the callback hears only of success.
        super.onFailure(path, result);
    }

    @Override
    public void onSucceed(String path, ResultModel result) throws JSONException, RemoteException {
        super.onSucceed(path, result);

        if(callback == null) {
            return;
        }

        if(path.contains(followPath)) {
            if(this.follow) {
                // The toast appears only after following, not after unfollowing.
                ToastUtils.showToast(2131755372);
            }
            callback.onFollowChanged(this.follow);
        }
    }

    public interface FollowCallback {
        void onFollowChanged(boolean follow);
    }
}
