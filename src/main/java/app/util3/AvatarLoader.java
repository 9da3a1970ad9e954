/*
 * Wraps UserCacheManager for the screens that show users: a lookup by id gives the cached nickname
 * or avatar, and a missing user is fetched through UserProfilePresenter and written back to the
 * cache. loadAvatar and getDisplayName never fetch anything, so a user not cached yet gets the
 * default avatar and "" until preload has cached that user.
 */
package app.util3;

import android.content.Context;
import android.widget.ImageView;

import app.image3.ImageManager;

import com.pelvalor.mobileim.bean.ImUser;
import com.vellano.vellano.R;
import com.vellano.vellano.common.StarTApplication;
import com.vellano.vellano.ui.im.mobileim.cache.UserCacheManager;
import com.vellano.vellano.ui.user.model.User;

import java.util.Collections;

import user.presenter.UserProfilePresenter;

/**
 * Avatar helpers shared by the lists and headers that show users.
 */
public class AvatarLoader {

    /**
     * Image shown while a user's avatar loads or when it fails: masters get their own default
     * head, everyone else the common default avatar.
     */
    public static int getPlaceholder(int userType) {
        // Only User.TYPE_BUDDHIST gets icon_head_def; every other type value, including unknown
        // ones, gets default_avatar.
        return userType == User.TYPE_BUDDHIST ? R.drawable.icon_head_def : R.drawable.default_avatar;
    }

    /** The cached profile of the user (see UserCacheManager), or null. */
    public static ImUser findUser(String userId) {
        return UserCacheManager.getImUser(userId);
    }

    /** Keeps the user's nickname, avatar and type for the chat screens. */
    public static void cacheUser(String userId, String nickname, String avatarUrl, int userType) {
        UserCacheManager.save(userId, nickname, avatarUrl, userType);
    }

    /** The cached nickname of the user, or "" when the user is not cached. */
    public static String getDisplayName(String userId) {
        ImUser user = findUser(userId);
        // A cached user with no nickname also gives "", so callers never get null.
        return user == null || user.getUserName() == null ? "" : user.getUserName();
    }

    /** Shows the cached avatar of the user, or the default avatar when the user is not cached. */
    public static void loadAvatar(Context context, String userId, ImageView imageView) {
        ImUser user = findUser(userId);
        if (user == null) {
            // An uncached user gets the default image at once, with no request; there is no
            // type-based placeholder because the type is unknown.
            imageView.setImageResource(R.drawable.default_avatar);
        } else {
            // The placeholder follows the cached user's type, so a master whose avatar fails to
            // load shows the master head.
            ImageManager.getInstance().loadWithPlaceholder(context, user.getAvatarUrl(), imageView, getPlaceholder(user.getUserType()));
        }
    }

    /** Fetches and caches the profile of a user not cached yet, for the chat screen about to show them. */
    public static void preload(String userId) {
        // Only a cache miss starts a request; a user already cached is never refreshed here.
        if (findUser(userId) != null) {
            return;
        }
        new UserProfilePresenter(StarTApplication.getInstance(), (UserProfilePresenter.BaseUserInfosCallback) users -> {
            for (User user : users) {
                // Every user returned is cached, whichever ids were asked for.
                cacheUser(user.getUserId(), user.getNickname(), user.getAvatarUrl(), user.getUserType());
            }
        }).loadBaseUserInfos(Collections.singletonList(userId));
    }
}
