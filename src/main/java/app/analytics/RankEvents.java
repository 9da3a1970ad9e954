/*
 * Reports ranking events with the current user id as the only label. reportRank picks its action
 * from a numeric type, and reportView sends one fixed pair of ids.
 */
package app.analytics;

import app.core.AnalyticsTracker;
import app.core.UserSession;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RankEvents {

    public static void reportRank(Context ctx, int type) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        // Types 1, 2 and 3 map to action ids. Any other type leaves 0, and there is no guard, so
        // the event is still sent with 0 as the action argument.
        int actionRes = 0;
        switch (type) {
            case 1:
                actionRes = 2131755523;
                break;
            case 2:
                actionRes = 2131755522;
                break;
            case 3:
                actionRes = 2131755524;
                break;
            default:
                break;
        }
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755520, actionRes, params);
    }

    public static void reportView(Context ctx) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755521, 2131755525, params);
    }

}
