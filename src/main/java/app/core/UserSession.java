/*
 * Holds the signed-in user's session. The token, ids and IM server details are kept in
 * SharedPrefs, while the current User is held in memory and also saved as an object. onLogin
 * stores the login data, sets the user and binds push aliases. logout unbinds them, removes the
 * saved keys, resets IM and clears cookies. Each user set through updateUser is saved and copied
 * into UserCacheManager, and setUser also notifies the listeners. refreshIm fetches fresh user
 * info, and the result comes back through UserSessionSync.
 */
package app.core;

import app.common.ApiClient;

import android.content.Context;

import com.igexin.sdk.PushManager;
import com.vellano.vellano.common.StarTApplication;
import com.vellano.vellano.ui.im.mobileim.cache.UserCacheManager;
import com.vellano.vellano.ui.login.model.LoginBean;
import com.vellano.vellano.ui.user.model.User;

import app.net.SharedPrefs;
import app.net.StringUtils;

import push.PushAliasHelper;

import java.util.ArrayList;
import java.util.List;

import user.presenter.FullUserInfoPresenter;

public class UserSession {

    public static UserSession instance;

    public interface SessionListener {
        void onSessionChanged();
    }

    public final String tokenKey = "key_token";
    public final String userIdKey = "key_userId";
    public final String imIdKey = "key_imId";
    public final String imTokenKey = "key_imToken";
    public final String imIpKey = "key_imIp";
    public final String imPortKey = "key_imPort";
    public final String userKey = "key_user";

    public final int connectTimeout = 300;
    public final int readTimeout = 300;


    public Context context;
    public User currentUser;
    public List<SessionListener> listeners = new ArrayList<>();
    public FullUserInfoPresenter imClient;
    public PushAliasHelper pushRegistrar;


    /**
     * Both overloads share one instance, so whichever runs first decides the context. The
     * constructor then loads the saved user.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession(StarTApplication.getInstance().getApplicationContext());
        }

        return instance;
    }

    public static UserSession getInstance(Context context) {
        if (instance == null) {
            instance = new UserSession(context.getApplicationContext());
        }

        return instance;
    }

    public UserSession(Context context) {
        this.context = context;

        // Restores the user saved in an earlier run. This goes through setUser, so the same object
        // is written back and any listeners are notified, though none can be registered yet.
        Object objectUser = SharedPrefs.getObject(context, userKey);
        if (objectUser != null) {
            User user = (User) objectUser;
            setUser(user);
        }
    }

    public String getImIp() {
        return SharedPrefs.getString2(context, this.imIpKey);
    }


    public int getImPort() {
        int port = SharedPrefs.getInt2(context, imPortKey);
        return port;
    }


    public String getImId() {
        return SharedPrefs.getString2(context, imIdKey);
    }

    public String getImToken() {
        return SharedPrefs.getString2(context, imTokenKey);
    }

    public void addListener(SessionListener listener) {
        // Duplicate listeners are ignored. A new listener is called at once, so it can read the
        // current state without waiting for a change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            listener.onSessionChanged();
        }
    }

    public void removeListener(SessionListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    private void loadUser(User user) {
        setUser(user);
    }

    private void notifyListeners() {
        for (SessionListener l : listeners) {
            l.onSessionChanged();
        }
    }

    private FullUserInfoPresenter getImClient() {
        if (imClient == null) {
            // The client is created once per session object, and UserSessionSync passes the
            // fetched user back to this session.
            imClient = new FullUserInfoPresenter(context, new UserSessionSync(this));
        }
        return imClient;
    }

    public void refreshIm() {
        getImClient().fetchCurrentUserInfo();
    }


    public void onLogin(LoginBean bean) {

        // Nothing is saved when the bean or its user info is missing.
        if (bean == null || bean.getUserInfo() == null) return;

        SharedPrefs.putString(context, tokenKey, bean.getToken());
        SharedPrefs.putString(context, userIdKey, bean.getUserInfo().getId());
        SharedPrefs.putString(context, imIdKey, bean.getImId());
        SharedPrefs.putString(context, imTokenKey, bean.getImToken());
        SharedPrefs.putObject(context, userKey, bean.getUserInfo());

        // setUser saves the same user object again and notifies listeners, and this happens only
        // after every login key has been stored.
        setUser(bean.getUserInfo());

        PushManager.getInstance().bindAlias(context, bean.getUserInfo().getId());

        if (pushRegistrar == null)
            pushRegistrar = new PushAliasHelper();

        // The server-side binding needs the client id, so it is skipped while the push SDK has no
        // client id.
        if (!StringUtils.isEmpty(PushManager.getInstance().getClientid(context))) {
            pushRegistrar.bind(PushManager.getInstance().getClientid(context));
        }
    }

    /**
     * Static bridge that lets UserSessionSync reach the private loadUser, which sets the user and
     * notifies listeners.
     */
    public static void setUserFromSync(UserSession userSession, User user) {
        userSession.loadUser(user);
    }


    public boolean isBuddhistUser() {
        return currentUser != null && currentUser.isBuddhist();
    }

    public boolean canLiveComment() {
        return currentUser != null && currentUser.getUserPermissions() != null && currentUser.getUserPermissions().isLiveComment();
    }


    public boolean isMerchantType(int userType) {
        // Type 3 counts as a merchant. The argument is checked, not the current user.
        return userType == 3;
    }


    public void saveImServer(String ip, int port) {
        SharedPrefs.putString(context, imIpKey, ip);
        SharedPrefs.putInt(context, imPortKey, port);
    }

    public boolean isCurrentUser(String userId) {
        // The id is compared with the stored user id, not with currentUser, and a null or empty id
        // never matches.
        return !StringUtils.isEmpty(userId) && userId.equals(getUserId());
    }


    public void clearToken() {
        // Only the token is cleared. The saved user, the ids and the push bindings stay in place.
        SharedPrefs.putString(context, tokenKey, null);
    }


    public void logout() {

        // Unbinding push needs the cached user. If currentUser is null, only the stored keys are
        // cleared.
        if (currentUser != null) {
            PushManager.getInstance().unBindAlias(context, currentUser.getId(), true);
            if (pushRegistrar == null)
                pushRegistrar = new PushAliasHelper();
            // The server-side unbind runs only while a token is still stored, which is why it
            // comes before the keys are removed below.
            if (isLoggedIn() && !StringUtils.isEmpty(PushManager.getInstance().getClientid(context)))
                pushRegistrar.unbind(PushManager.getInstance().getClientid(context));
        }

        SharedPrefs.remove(context, tokenKey);
        SharedPrefs.remove(context, userIdKey);
        SharedPrefs.remove(context, imIdKey);
        SharedPrefs.remove(context, imTokenKey);
        SharedPrefs.remove(context, imIpKey);
        SharedPrefs.removeValue(context, imPortKey);
        SharedPrefs.remove(context, userKey);

        ImMessageHelper.initIm();
        ApiClient.getInstance().clearCookies();
        // Listeners are not told about the logout. currentUser becomes null only after the keys,
        // IM and cookies have been reset.
        currentUser = null;
    }


    public boolean isLoggedIn() {
        // Login state depends only on the stored token, not on currentUser.
        return !StringUtils.isEmpty(SharedPrefs.getString2(context, tokenKey));
    }


    public int getUserType() {
        return currentUser == null ? 0 : currentUser.getUserType();
    }

    public boolean isNormalUser() {
        return currentUser != null && currentUser.isNormal();

    }


    public String getToken() {
        return SharedPrefs.getString2(context, tokenKey);
    }

    public String getUserId() {
        return SharedPrefs.getString2(context, userIdKey);
    }


    public User getUser() {
        return currentUser;
    }

    public void setUser(User user) {
        updateUser(user, true);
    }

    public void updateUser(User user, boolean broadcast) {
        // The user must not be null, because its fields are passed to UserCacheManager. With
        // broadcast set to false, the user is saved and cached but listeners are not notified.
        this.currentUser = user;
        SharedPrefs.putObject(context, userKey, user);
        UserCacheManager.save(user.getUserId(), user.getNickname(), user.getAvatarUrl(), user.getUserType());

        if (broadcast)
            notifyListeners();
    }

}
