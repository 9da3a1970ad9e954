/*
 * Fetches the full profile of a given user, or of the signed-in user, and reports it through a
 * FullUserInfoCallback. Both fetch methods send the same GET and differ only in where the id comes
 * from. asyncExecute parses the data into a User only for that path. onSucceed writes the user
 * back to the session when it is the current one and then hands it on. Every failure routed here
 * calls onLoadFailed when a callback is set.
 */
package user.presenter;

import app.core.UserSession;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.user.model.User;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import json.JsonParser;

public class FullUserInfoPresenter extends BasePresenter {
    public interface FullUserInfoCallback {
        void onUserLoaded(User user);
        void onLoadFailed();
    }
    /**
     * Holds the request path; asyncExecute and onSucceed recognise responses by checking the URL
     * with contains against it.
     */
    public final String userIdKey = "/user/full-userinfo";
    public Context context;
    public FullUserInfoCallback callback;

    public FullUserInfoPresenter(Context context, FullUserInfoCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void fetchUserInfo(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        get(getUrl(userIdKey), params, context);
    }

    public void fetchCurrentUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getInstance(context).getUserId());
        get(getUrl(userIdKey), params, context);
    }

    @Override
    public Object asyncExecute(String apiUrl, ResultModel result) {
        if (apiUrl.contains(userIdKey)) {
            return JsonParser.parseObject(result.getData(), User.class);
        }
        // Other paths yield no parsed model.
        return null;
    }

    @Override
    public void onFailure(String apiUrl, ResultModel resultModel) {
        super.onFailure(apiUrl, resultModel);
        if (callback != null) {
            callback.onLoadFailed();
        }
    }

    @Override
    public void onSucceed(String apiUrl, ResultModel resultModel) throws JSONException, RemoteException {
        if (apiUrl.contains(userIdKey)) {
            if (callback != null) {
                User user = (User) resultModel.getDataModel();

                if (user != null) {
                    // Only a response for the signed-in user updates the session, so loading
                    // someone else's profile leaves the session unchanged.
                    if (UserSession.getInstance().isCurrentUser(user.getUserId())) {
                        UserSession.getInstance().updateUser(user, false);
                    }

                    // A null parsed user produces no callback at all, neither loaded nor failed.
                    callback.onUserLoaded(user);
                }
            }
        }
    }
}
