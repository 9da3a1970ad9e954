/*
 * Stores the logged-in user's id, phone and token as strings in app preferences and reads them
 * back. clear removes all three and empties the friend cache. Each call looks up PreferenceHelper
 * again with the context from ScreenUtil.
 */
package com.pelvalor.mobileim.uikit.model.cache;

import im.friend.FriendCache;

import app.util3.PreferenceHelper;
import app.util3.ScreenUtil;

public class UserCache {

    /**
     * Writes the three keys one at a time, so each value is stored as passed, including null.
     */
    public static void save(String id, String phone, String token) {
        PreferenceHelper.getInstance(ScreenUtil.getContext()).putString("id", id);
        PreferenceHelper.getInstance(ScreenUtil.getContext()).putString("phone", phone);
        PreferenceHelper.getInstance(ScreenUtil.getContext()).putString("token", token);
    }

    /**
     * Also clears FriendCache, so friends loaded under the removed account are not left in memory.
     */
    public static void clear() {
        PreferenceHelper.getInstance(ScreenUtil.getContext()).remove("id");
        PreferenceHelper.getInstance(ScreenUtil.getContext()).remove("phone");
        PreferenceHelper.getInstance(ScreenUtil.getContext()).remove("token");
        FriendCache.getInstance().clearFriends();
    }

    public static String getId() {

        // Returns an empty string, not null, when no id was saved or after clear.
        String id = PreferenceHelper.getInstance(ScreenUtil.getContext()).getString("id", "");

        return id;
    }

    public static String getPhone() {

        String id = PreferenceHelper.getInstance(ScreenUtil.getContext()).getString("phone", "");

        return id;
    }

    public static String getToken() {

        String id = PreferenceHelper.getInstance(ScreenUtil.getContext()).getString("token", "");

        return id;
    }
}
