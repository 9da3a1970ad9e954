/*
 * Sends one analytics event for a banner; the only label is the current user id from UserSession,
 * stored under a key read from string resources.
 */
package app.analytics;

import app.core.AnalyticsTracker;
import app.core.UserSession;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class BannerEvents {
    public static void reportBanner(Context ctx) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755535, 2131755536, params);
    }
}
