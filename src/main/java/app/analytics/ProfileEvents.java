/*
 * Reports profile events: opening the profile, and a count event whose caller-supplied position is
 * passed where other methods pass an action resource id.
 */
package app.analytics;

import app.core.AnalyticsTracker;
import app.core.UserSession;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ProfileEvents {

    public static void reportOpen(Context ctx) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755449, 2131755453, params);
    }

    /**
     * A position of zero or less sends nothing, though the map is still built first.
     */
    public static void reportCount(Context ctx, int position) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        if (position > 0) {
            AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755450, position, params);
        }
    }
}
