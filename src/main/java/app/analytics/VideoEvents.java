/*
 * Reports video playback events labelled with the video url and the current user id. Pause and
 * stop share category 2131755104 and differ in action, while play and pause share action
 * 2131755106 under different categories.
 */
package app.analytics;

import app.core.AnalyticsTracker;
import app.core.UserSession;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class VideoEvents {
    public static void reportPlay(Context ctx, String url) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131755108), url);
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755105, 2131755106, params);
    }

    public static void reportPause(Context ctx, String url) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131755108), url);
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755104, 2131755106, params);
    }

    public static void reportStop(Context ctx, String url) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131755108), url);
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755104, 2131755107, params);
    }
}
