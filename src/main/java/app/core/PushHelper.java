/*
 * Keeps the push SDK switched on or off to match a saved user choice, and exposes the SDK's client
 * id. getInstance creates the single instance and runs initPush, which initializes PushManager
 * with PushService. setPushEnabled is static and goes straight to the application instance, so it
 * also works before getInstance has run.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.PushService;
import com.vellano.vellano.common.StarTApplication;
import com.vellano.vellano.service.PushIntentService;

import app.net.LogUtils;

public class PushHelper {

    public static final String TAG = "StarTPushManager";
    public static PushHelper sInstance = null;

    /**
     * setPushEnabled writes it to "pushSetting"/"bOpen"; initPush reads it back from there
     * when the instance is first created.
     */
    public static boolean pushEnabled = false;

    /**
     * The first call also initializes the SDK and applies the saved push setting.
     */
    public static PushHelper getInstance() {
        if (PushHelper.sInstance == null) {
            // initPush runs right after construction, so the SDK is initialized only on the first
            // call.
            PushHelper.sInstance = new PushHelper();
            PushHelper.sInstance.initPush();
        }

        return PushHelper.sInstance;
    }

    public static boolean isPushEnabled() {
        // Only the in-memory flag is read. It stays false until getInstance or setPushEnabled has
        // run, even if the saved value is true.
        return pushEnabled;
    }

    public static void setPushEnabled(boolean pushEnabled) {
        PushHelper.pushEnabled = pushEnabled;
        SharedPreferences.Editor preferences = StarTApplication.getInstance().getSharedPreferences("pushSetting", Context.MODE_PRIVATE).edit();
        preferences.putBoolean("bOpen", PushHelper.pushEnabled);
        // apply() writes the preference asynchronously, and the SDK is switched right after
        // without waiting for the write to finish.
        preferences.apply();

        if (PushHelper.pushEnabled)
            PushManager.getInstance().turnOnPush(StarTApplication.getInstance());
        else
            PushManager.getInstance().turnOffPush(StarTApplication.getInstance());
    }

    private void initPush() {
        LogUtils.debug(TAG, "getui init sdk...");
        StarTApplication application = StarTApplication.getInstance();
        // 个推初始化
        PushManager.getInstance().initialize(application, PushService.class);
        // The saved setting is applied during init, before the intent service is registered.
        pushEnabled = application.getSharedPreferences("pushSetting", Context.MODE_PRIVATE).getBoolean("bOpen", true);
        // A missing key counts as enabled, so on a fresh install push starts switched on.
        if (pushEnabled)
            PushManager.getInstance().turnOnPush(application);
        else
            PushManager.getInstance().turnOffPush(application);
        PushManager.getInstance().registerPushIntentService(
                application,
                PushIntentService.class);
    }

    public static String getClientId() {
        String clientId = PushManager.getInstance().getClientid(StarTApplication.getInstance());
        // A null client id becomes an empty string, so callers never receive null.
        if (clientId == null) {
            return "";
        } else {
            return clientId;
        }
    }
}
