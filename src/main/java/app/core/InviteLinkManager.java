/*
 * Holds the latest invite deep-link Uri and the invite code read from it. A launch Intent with
 * data is captured by handleIntent; without data, routing is handed to the deep-link SDK, whose
 * default callback (registered by registerDefaultCallback) stores the Uri and calls dispatchUri.
 * dispatchUri parses the inviteCode query parameter before notifying the listener, so a listener
 * can already read getInviteCode. The shared instance is built with the application context.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import json.JsonParser;
import app.net.LogUtils;
import app.net.StringUtils;
import com.vellano.vellano.common.StarTApplication;
import com.zxinsight.MLink;
import com.zxinsight.MagicWindowSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class InviteLinkManager {
    public static InviteLinkManager instance;
    /**
     * Starts empty and is overwritten only when a parsed Uri has an inviteCode parameter, so an
     * earlier code survives later links until reset is called.
     */
    public String inviteCode = "";
    public Context context;
    public Uri uri;

    public static final String KEY_INVITE_CODE = "inviteCode";

    public InviteListener listener;

    public interface InviteListener {
        void onInvite(Uri uri);
    }

    public InviteLinkManager(Context context) {
        this.context = context;
    }

    public String getInviteCode() {
        return this.inviteCode;
    }
    public Uri getUri(){
        return this.uri;
    }


    public void dispatchUri() {
        parseParams(uri);
        if (null != this.listener && null != uri) {
            this.listener.onInvite(uri);
        }
    }

    public void reset(){
        this.uri = null;
        this.inviteCode = "";
    }

    public static InviteLinkManager getInstance() {
        if (null == instance) {
            instance = new InviteLinkManager(StarTApplication.getInstance());
        }

        return instance;
    }

    public void setListener(InviteListener listener) {
        this.listener = listener;
    }

    public void registerDefaultCallback() {
        /*
         * 调用默认注册方法
         */
        MagicWindowSDK.getMLink().registerDefault(new InviteSchemeCallback(this));
    }

    /**
     * Returns true only when the intent carries data; that Uri is stored here but not dispatched.
     */
    public boolean handleIntent(Intent intent) {
        if (null != intent && null != intent.getData()) {
            uri = intent.getData();
        } else {
            uri = null;
            MLink.getInstance(context).deferredRouter();
            MLink.getInstance(context).checkYYB();
        }
        return null != uri;

    }

    /**
     * For a query of ?inviteCode=A1&src=x this sets inviteCode to A1 and returns the JSON of
     * {inviteCode=A1, src=x}. A null uri returns null and leaves inviteCode unchanged.
     */
    private String parseParams(Uri uri) {
        Map<String, String> paramMap = null;
        if (null != uri) {
            Set<String> set = uri.getQueryParameterNames();
            paramMap = new HashMap<>();
            for (String key : set) {
                if (TextUtils.equals(key, KEY_INVITE_CODE)) {
                    inviteCode = uri.getQueryParameter(key);
                }
                paramMap.put(key, uri.getQueryParameter(key));
            }
        }

        LogUtils.debug("InviteCode", "InviteCode is " + (StringUtils.isEmpty(inviteCode) ? "empty" : inviteCode));

        return paramMap == null?null:JsonParser.toJson(paramMap);
    }
}
