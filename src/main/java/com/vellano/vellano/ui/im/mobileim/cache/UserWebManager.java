package com.vellano.vellano.ui.im.mobileim.cache;

import user.presenter.UserProfilePresenter;

import android.text.TextUtils;

import com.vellano.vellano.common.StarTApplication;
import com.vellano.vellano.ui.user.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 从服务器获取信息
 */
public class UserWebManager {

    public static UserWebManager instance;

    public UserProfilePresenter mUserInfoPresenter;

    /**
     * The whole method is synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized UserWebManager getInstance() {
        if (instance == null) {
            synchronized (UserWebManager.class) {
                instance = new UserWebManager();
            }
        }
        return instance;
    }

    /**
     * Caches the given values as a new user only when the lookup delivers null (not found). A
     * profile returned by the server is left untouched.
     */
    public static void createUser(String conversationId, String nickName, String avatarUrl) {
        UserWebManager.getInstance().getUserInfoAync(conversationId, new UserCallback() {
            @Override
            public void onCompleted(UserWebInfo userInfo) {
                if (userInfo == null) {
                    userInfo = new UserWebInfo();
                } else {
                    return;
                }
                userInfo.setUserId(conversationId);
                userInfo.setNickName(nickName);
                userInfo.setHeadimg(avatarUrl);
                UserCacheManager.save(conversationId, nickName, avatarUrl, userInfo.userType);
            }
        });
    }


    /**
     * Overwrites nickname and avatar on whatever the lookup delivers and caches the result. If it
     * delivers null, a new record keyed by conversationId is created first.
     */
    public static void saveInfo(String conversationId, String nickName, String avatarUrl) {
        UserWebManager.getInstance().getUserInfoAync(conversationId, new UserCallback() {
            @Override
            public void onCompleted(UserWebInfo userInfo) {
                if (userInfo == null) {
                    userInfo = new UserWebInfo();
                    userInfo.setUserId(conversationId);
                }
                userInfo.setNickName(nickName);
                userInfo.setHeadimg(avatarUrl);
                UserCacheManager.save(conversationId, nickName, avatarUrl, userInfo.userType);
            }
        });
    }

    /**
     * Requests one user's profile. A null or empty identifier returns at once and the callback is
     * never called.
     */
    public void getUserInfoAync(String identifier, UserCallback callback) {
        if (TextUtils.isEmpty(identifier)) {
            return;
        }

        // Each call builds its own presenter with its result handler, so each result reaches the
        // callback of the call that asked for it.
        mUserInfoPresenter = new UserProfilePresenter(StarTApplication.getInstance().getApplicationContext(), new UserProfilePresenter.BaseUserInfosCallback() {
            @Override
            public void onUserInfos(List<User> users) {
                // A null or empty result (not found) calls back with null. A failed request
                // calls back nothing.
                if (users == null || users.size() == 0) {
                    callback.onCompleted(null);
                    return;
                }

                // Only one id is requested, so only the first user is read.
                User user = users.get(0);
                UserWebInfo userWebInfo = new UserWebInfo();
                userWebInfo.setUserId(user.getId());
                userWebInfo.setNickName(user.getNickname());
                userWebInfo.setHeadimg(user.getAvatarUrl());
                userWebInfo.setUserType(user.getUserType());
                callback.onCompleted(userWebInfo);
            }
        });

        final List<String> ids = new ArrayList<>();
        ids.add(identifier);
        mUserInfoPresenter.loadBaseUserInfos(ids);
    }

    public interface UserCallback {
        void onCompleted(UserWebInfo userInfo);
    }

}
