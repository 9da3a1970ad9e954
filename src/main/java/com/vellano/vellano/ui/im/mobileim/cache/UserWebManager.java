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
     * Fills a new UserWebInfo with the given values only when the lookup delivers null. A profile
     * returned by the server is left untouched.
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
            }
        });
    }


    /**
     * Overwrites nickname and avatar on whatever the lookup delivers. If it delivers null, a new
     * record keyed by conversationId is created first.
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

        // The presenter is built once, together with its result handler. The callback captured on
        // the first call therefore receives every later result, and callbacks passed on later
        // calls are not used.
        if (mUserInfoPresenter == null) {
            mUserInfoPresenter = new UserProfilePresenter(StarTApplication.getInstance().getApplicationContext(), new UserProfilePresenter.BaseUserInfosCallback() {
                @Override
                public void onUserInfos(List<User> users) {
                    // A null or empty result stops here without calling back, so callers cannot
                    // tell "not found" from "no answer".
                    if (users == null || users.size() == 0) {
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
        }

        final List<String> ids = new ArrayList<>();
        ids.add(identifier);
        mUserInfoPresenter.loadBaseUserInfos(ids);
    }

    public interface UserCallback {
        void onCompleted(UserWebInfo userInfo);
    }

}
