/*
 * Reports which login platform a tip refers to. The four private constants are the platform codes
 * the switch accepts. Each code picks a label resource, which is sent with no extra map.
 * showPlatformHint uses the default tips event id, and showPlatformHintAt lets the caller choose
 * the event. reportSession sends a fixed session label with the user-id map.
 */
package app.analytics;

import app.core.AnalyticsTracker;
import app.core.UserSession;

import android.content.Context;

import com.vellano.vellano.R;

import java.util.HashMap;
import java.util.Map;

public class PlatformTips {
    private static final String PREF_MOBILE = "mobile";
    private static final String PREF_QQ = "QQ";
    private static final String PREF_WECHAT = "WX";
    private static final String PREF_WEIBO = "WB";

    public static void showPlatformHint(Context ctx, String platform) {
        // The single-argument form always uses the default platform-tips event id.
        showPlatformHintAt(ctx, R.string.event_tips_platform, platform);
    }

    // 按平台选择标签，未知平台不统计
    public static void showPlatformHintAt(Context ctx, int eventId, String platform) {
        // Android resource ids are positive, so -1 works as a "no match" marker and the hint > 0
        // test below passes only when one of the four cases matched.
        int hint = -1;
        // A switch on a String throws NullPointerException when platform is null. A non-null
        // unknown code just falls to default and sends nothing.
        switch (platform) {
            case PREF_MOBILE:
                hint = R.string.event_tips_platform_mobile;
                break;
            case PREF_QQ:
                hint = R.string.event_tips_platform_qq;
                break;
            case PREF_WECHAT:
                hint = R.string.event_tips_platform_wechat;
                break;
            case PREF_WEIBO:
                hint = R.string.event_tips_platform_weibo;
                break;
            default:
                break;
        }
        if (hint > 0) {
            AnalyticsTracker.getInstance(ctx).trackEventWithLabel(eventId, hint);
        }
    }

    /**
     * Sends a fixed session label under its own event id, with only the user id in the map.
     */
    public static void reportSession(Context ctx) {
        Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx)
            .trackEventWithLabelMap(R.string.event_tips_session_id, R.string.key_event_tips_session, map);
    }
}
