/*
 * Holds the server-sent global configuration in static volatile fields and mirrors it to
 * preferences. init loads the saved model at startup. setGlobalConfigModel stores a new model only
 * when its md5 differs, then pushes its pic, video and voice prefixes to preferences and
 * UrlConfig. The media prefix getters resolve in order: in-memory domain map, saved preference,
 * then built-in default. The other getters fall back to null, "" or DEFAULT_CHAT_MIN_LEVEL when no
 * model is loaded.
 */
package com.vellano.vellano.common;

import static com.vellano.vellano.common.Constants.SP_KEY_GLOBAL_CONFIG;
import static com.vellano.vellano.common.Constants.SP_KEY_PREFIX_PIC;
import static com.vellano.vellano.common.Constants.SP_KEY_PREFIX_VIDEO;
import static com.vellano.vellano.common.Constants.SP_KEY_PREFIX_VOICE;

import app.net.SharedPrefs;

import config.UrlConfig;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

public class GlobalConfigManager {
    public final static int DEFAULT_CHAT_MIN_LEVEL = 1;

    /**
     * Volatile, so a value set on one thread is seen by readers on others. The invite values are
     * never persisted and reset to these defaults on each process start.
     */
    public static volatile String sInviteDialogTitle = "";
    public static volatile String sInviteDialogMsg = "";
    public static volatile boolean sInviteCodeSwitch = false;
    public static volatile GlobalConfigModel sGlobalConfigModel;

    public static final String BASE_IMAGE_URL = "https://img-test.app.example/";
    public static final String BASE_VIDEO_URL = "https://video-test.app.example/";
    public static final String BASE_VOICE_URL = "https://voice-test.app.example/";

    /**
     * Until this runs, sGlobalConfigModel is null and every getter uses its fallback.
     */
    public static void init() {
        sGlobalConfigModel = (GlobalConfigModel) SharedPrefs.getObject(StarTApplication.getInstance(), SP_KEY_GLOBAL_CONFIG);
    }

    public static String getInviteDialogMsg() {
        return sInviteDialogMsg;
    }

    public static void setInviteDialogMsg(String inviteDialogMsg) {
        sInviteDialogMsg = inviteDialogMsg;
    }

    public static String getInviteDialogTitle() {
        return sInviteDialogTitle;
    }

    public static void setInviteDialogTitle(String inviteDialogTitle) {
        sInviteDialogTitle = inviteDialogTitle;
    }

    public static boolean isInviteCodeSwitch() {
        return sInviteCodeSwitch;
    }

    public static void setInviteCodeSwitch(boolean inviteCodeSwitch) {
        sInviteCodeSwitch = inviteCodeSwitch;
    }

    /**
     * Null when no model is loaded, unlike the string getters, which return "".
     */
    public static List<String> getEgretNotSupportList(){
        return sGlobalConfigModel != null ? sGlobalConfigModel.getEgretNotSupportList():null;
    }

    /**
     * Each prefix is written only when non-empty, so an empty or absent value keeps the earlier
     * saved prefix and UrlConfig value. prefixUrl itself must not be null.
     */
    public static void savePrefixUrl(Map<String, String> prefixUrl){
        String picUrl = prefixUrl.get("pic");
        String videoUrl = prefixUrl.get("video");
        String voiceUrl = prefixUrl.get("voice");

        if(!TextUtils.isEmpty(picUrl)){
            SharedPrefs.putString(StarTApplication.getInstance(), SP_KEY_PREFIX_PIC, picUrl);
            UrlConfig.imageBaseUrl = picUrl;
        }
        if (!TextUtils.isEmpty(videoUrl)) {
            SharedPrefs.putString(StarTApplication.getInstance(), SP_KEY_PREFIX_VIDEO, videoUrl);
            UrlConfig.videoBaseUrl = videoUrl;
        }
        if (!TextUtils.isEmpty(voiceUrl)) {
            SharedPrefs.putString(StarTApplication.getInstance(), SP_KEY_PREFIX_VOICE, voiceUrl);
            UrlConfig.voiceBaseUrl = voiceUrl;
        }
    }

    public static GlobalConfigModel getGlobalConfigModel() {
        return sGlobalConfigModel;
    }

    public static void setGlobalConfigModel(GlobalConfigModel globalConfigModel) {
        if (globalConfigModel == null) {
            return;
        }

        // Unchanged config (same md5): nothing to store
        if (sGlobalConfigModel != null && sGlobalConfigModel.getMd5().equals(globalConfigModel.getMd5())) {
            return;
        }

        // Persisted before it becomes current, so the next init restores this model.
        SharedPrefs.putObject(StarTApplication.getInstance(), SP_KEY_GLOBAL_CONFIG, globalConfigModel);

        sGlobalConfigModel = globalConfigModel;
        // A model with no domain map leaves the saved prefixes and UrlConfig unchanged.
        if (sGlobalConfigModel != null && sGlobalConfigModel.getDomain() != null) {
            savePrefixUrl(sGlobalConfigModel.getDomain());
        }
    }

    public static String getMD5() {
        return sGlobalConfigModel != null ? sGlobalConfigModel.getMd5() : "";
    }

    /**
     * Only a negative level falls back. A stored -1 yields 1, while 0 is returned as is.
     */
    public static int getChatMinLevel() {
        if (sGlobalConfigModel != null && sGlobalConfigModel.getChatMinLevel() >= 0) {
            return sGlobalConfigModel.getChatMinLevel();
        }
        return DEFAULT_CHAT_MIN_LEVEL;
    }

    public static String getGameRoomCreateSuccessPannelWords(){
        return sGlobalConfigModel != null ? sGlobalConfigModel.getGameRoomCreateSuccessPannelWords():"";
    }

    /**
     * Example: if the domain map has "" for pic, the saved preference is used; if that is also
     * empty, BASE_IMAGE_URL is returned.
     */
    public static String getPicPrefixUrl() {
        String url = null;
        if (sGlobalConfigModel != null && sGlobalConfigModel.getDomain() != null) {
            url = sGlobalConfigModel.getDomain().get("pic");
        }
        if (TextUtils.isEmpty(url)) {
            url = SharedPrefs.getStringWithDefault(StarTApplication.getInstance(), SP_KEY_PREFIX_PIC, "");
        }
        if (TextUtils.isEmpty(url)) {
            url = BASE_IMAGE_URL;
        }
        return url;
    }

    /**
     * Same three-step fallback as the pic prefix, ending at BASE_VIDEO_URL.
     */
    public static String getVideoPrefixUrl() {
        String url = null;
        if (sGlobalConfigModel != null && sGlobalConfigModel.getDomain() != null) {
            url = sGlobalConfigModel.getDomain().get("video");
        }
        if (TextUtils.isEmpty(url)) {
            url = SharedPrefs.getStringWithDefault(StarTApplication.getInstance(), SP_KEY_PREFIX_VIDEO, "");
        }
        if (TextUtils.isEmpty(url)) {
            url = BASE_VIDEO_URL;
        }
        return url;
    }

    /**
     * Same three-step fallback, ending at BASE_VOICE_URL.
     */
    public static String getVoicePrefixUrl() {
        String url = null;
        if (sGlobalConfigModel != null && sGlobalConfigModel.getDomain() != null) {
            url = sGlobalConfigModel.getDomain().get("voice");
        }
        if (TextUtils.isEmpty(url)) {
            url = SharedPrefs.getStringWithDefault(StarTApplication.getInstance(), SP_KEY_PREFIX_VOICE, "");
        }
        if (TextUtils.isEmpty(url)) {
            url = BASE_VOICE_URL;
        }
        return url;
    }
}
