/*
 * Resets the IM layer in a fixed order: release ChatManager, clear the DataCache, log out, then
 * init ChatManager again so it is ready for the next login.
 */
package app.core;

import app.cache.DataCache;
import app.chat2.ChatManager;
import app.net.LogUtils;
import com.vellano.vellano.common.StarTApplication;

public class ImLogoutManager {
    public static final String TAG_MOBILE_IM = "MobileIMManage" ;
    public static void logout() {
        LogUtils.error(TAG_MOBILE_IM, "IM Lgin Out  ");
        ChatManager.getInstance().release();
        DataCache.getInstance(StarTApplication.getInstance().getApplicationContext()).clear();
        ChatManager.getInstance().logout();
        ChatManager.getInstance().init();
    }
}
