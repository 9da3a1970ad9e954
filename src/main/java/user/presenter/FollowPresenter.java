/*
 * Follows or unfollows an anchor for the signed-in user, and checks whether that user already
 * follows one. Follow and unfollow are posted only after LoginGuard.checkLogin() passes. Their
 * replies adjust the followed count kept on the session user before the callback is told. Replies
 * are told apart by which path the response URL contains.
 */
package user.presenter;

import util.ToastUtils;

import app.core.LoginGuard;

import app.core.UserSession;

import android.content.Context;
import android.os.RemoteException;
import android.widget.Toast;

import com.vellano.vellano.R;
import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.user.model.User;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class FollowPresenter extends BasePresenter {

    public boolean followed;
    public final String FOLLOW_PATH = "/user/follow-anchor";
    /**
     * The three paths are matched with contains(); none contains another, so each reply takes
     * exactly one branch.
     */
    public final String CANCEL_FOLLOW_PATH = "/user/cancle-follow-anchor";
    public final String USER_FOLLOWED_PATH = "/user/user-followed";
    public FollowCallback callback;
    public Context context;

    public FollowPresenter(Context context, FollowCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void requestFollow(String anchorId) {
        // When checkLogin() returns false, nothing is posted and no callback fires.
        if(LoginGuard.checkLogin()){
            Map<String, Object> map = new HashMap<>();
            map.put("userId", UserSession.getInstance(context).getUserId());
            map.put("anchorId", anchorId);
            post(getUrl(FOLLOW_PATH), map, context);
        }
    }

    /**
     * Sent as a GET and without the login check, unlike the two calls that change state.
     */
    public void requestFollowStatus(String anchorId){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getInstance(context).getUserId());
        map.put("anchorId", anchorId);
        get(getUrl(USER_FOLLOWED_PATH), map, context);
    }

    public void requestUnfollow(String anchorId) {
        if(LoginGuard.checkLogin()){
            Map<String, Object> map = new HashMap<>();
            map.put("userId", UserSession.getInstance(context).getUserId());
            map.put("anchorId", anchorId);
            post(getUrl(CANCEL_FOLLOW_PATH), map, context);
        }
    }

    @Override
    public Object asyncExecute(String url, ResultModel resultModel) {
        return super.asyncExecute(url, resultModel);
    }

    @Override
    public void onFailure(String url, ResultModel resultModel) {
        super.onFailure(url, resultModel);
        if(url.contains(FOLLOW_PATH)){
            // Follow and unfollow failures are shown only as toasts; a failed status query is
            // reported as not followed.
            Toast.makeText(context,R.string.toast_follow_failed,Toast.LENGTH_SHORT).show();
        }else if(url.contains(CANCEL_FOLLOW_PATH)){
            Toast.makeText(context,R.string.toast_unfollow_failed,Toast.LENGTH_SHORT).show();
        }else if(url.contains(USER_FOLLOWED_PATH)){
            if (callback != null) {
                callback.onFollowedStatus(false);
            }
        }
    }

    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(url, resultModel);

        if(url.contains(FOLLOW_PATH)){
            if (callback != null) {
                // The toast, the count change and the callback all happen only when a callback is
                // set.
                ToastUtils.showShort(R.string.toast_follow_success);
                User user = UserSession.getInstance().getUser();
                if(user  != null){
                    // The count is stored as a string, so "7" becomes "8"; parseInt throws
                    // NumberFormatException on a value that is not a whole number.
                    user.setFollowedCount((Integer.parseInt(user.getFollowedCount()) + 1) + "");
                }
                callback.onFollowSucceed();
            }
        }else if(url.contains(CANCEL_FOLLOW_PATH)){
            if (callback != null) {

                User user = UserSession.getInstance().getUser();
                if(user  != null){
                    // Same as above in reverse: "8" becomes "7".
                    user.setFollowedCount((Integer.parseInt(user.getFollowedCount()) - 1) + "");
                }

                callback.onUnfollowSucceed();
            }
        }else if(url.contains(USER_FOLLOWED_PATH)) {
            if (callback != null) {
                // Boolean.valueOf gives true only for "true" in any letter case; any other body,
                // including null, counts as not followed.
                callback.onFollowedStatus(Boolean.valueOf(resultModel.getData()));
            }
        }
    }

    public interface FollowCallback {
        void onFollowSucceed();
        void onUnfollowSucceed();
        void onFollowedStatus(boolean followed);
    }
}
