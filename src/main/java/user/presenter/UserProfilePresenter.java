/*
 * Loads user data from two endpoints: one user's full profile by id via GET, and basic info for
 * several ids at once via POST. asyncExecute picks the parser by path, a single User or a list of
 * User, and defers to BasePresenter for other paths. onSucceed routes each result to the callback
 * for its path, and a failure of either request shows the same toast. When the callback for a kind
 * of result is absent, successful results of that kind are dropped.
 */
package user.presenter;

import android.content.Context;
import android.os.RemoteException;
import android.widget.Toast;

import com.vellano.vellano.R;
import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.user.model.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import app.net.StringUtils;
import json.JsonParser;

public class UserProfilePresenter extends BasePresenter {
    public interface ProfileCallback {
        void onProfileLoaded(User user);
    }

    public interface BaseUserInfosCallback {
        void onUserInfos(List<User> userList);
    }
    public final String fullUserInfoUrl = "/user/full-userinfo";
    public final String baseUserInfoUrl = "/user/base-userinfo";

    public Context context;
    public ProfileCallback profileCallback;
    public BaseUserInfosCallback baseUserInfosCallback;

    /**
     * The constructors differ only in which callbacks are null; all of them delegate to the
     * three-argument one.
     */
    public UserProfilePresenter(Context context) {
        this(context, null, null);
    }

    public UserProfilePresenter(Context context, ProfileCallback callback) {
        this(context, callback, null);
    }

    public UserProfilePresenter(Context context, BaseUserInfosCallback baseUserInfosCallback) {
        this(context, null, baseUserInfosCallback);
    }

    public UserProfilePresenter(Context context, ProfileCallback callback, BaseUserInfosCallback baseUserInfosCallback) {
        this.context = context;
        profileCallback = callback;
        this.baseUserInfosCallback = baseUserInfosCallback;
    }

    public void loadFullUserInfo(String userId) {
        // An empty id sends no request and produces neither a callback nor a toast.
        if (StringUtils.isEmpty(userId)) {
            return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("userId", userId);

        get(getUrl(fullUserInfoUrl), param, context);
    }

    /**
     * The list is posted under userIds without any checks, so an empty or null list still sends a
     * request.
     */
    public void loadBaseUserInfos(List<String> userIdList) {
        Map<String, Object> param = new HashMap<>();
        param.put("userIds", userIdList);
        post(getUrl(baseUserInfoUrl), param, context);
    }

    /**
     * Lets a caller attach or swap the batch callback after construction; the profile callback has
     * no such setter.
     */
    public void setBaseUserInfosCallback(BaseUserInfosCallback baseUserInfosCallback) {
        this.baseUserInfosCallback = baseUserInfosCallback;
    }

    @Override
    public Object asyncExecute(String apiUrl, ResultModel result) {
        // Paths are matched with contains, so neither constant may be a substring of the other;
        // these two differ in their last segment.
        if (apiUrl.contains(fullUserInfoUrl)) {
            return JsonParser.parseObject(result.getData(), User.class);
        } else if (apiUrl.contains(baseUserInfoUrl)) {
            return JsonParser.parseList(result.getData(), User.class);
        }

        return super.asyncExecute(apiUrl, result);
    }

    @Override
    public void onFailure(String apiUrl, ResultModel resultModel) {
        super.onFailure(apiUrl, resultModel);

        if (apiUrl.contains(fullUserInfoUrl)) {
            // A failure of either request only shows a toast; neither callback is called.
            Toast toast = Toast.makeText(context, R.string.enquire_user_info_failed, Toast.LENGTH_SHORT);
            toast.show();
        } else if (apiUrl.contains(baseUserInfoUrl)) {
            Toast toast = Toast.makeText(context, R.string.enquire_user_info_failed, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onSucceed(String apiUrl, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(apiUrl, resultModel);

        // When the callback for the matching path is null, the response is dropped. The else-if
        // branch cannot pick up a full-profile response, because that path lacks the base-userinfo
        // segment.
        if (apiUrl.contains(fullUserInfoUrl) && profileCallback != null) {
            User respUser = (User) resultModel.getDataModel();

            if (respUser != null) {
                profileCallback.onProfileLoaded(respUser);
            }
        } else if (apiUrl.contains(baseUserInfoUrl) && baseUserInfosCallback != null) {
            List<User> respUserList = (List<User>) resultModel.getDataModel();
            if (respUserList != null) {
                baseUserInfosCallback.onUserInfos(respUserList);
            }
        }
    }
}
