/*
 * Sends one fixed mine-main label under the mine event, with a map holding only the current
 * session's user id.
 */
package app.analytics;

import app.core.AnalyticsTracker;
import app.core.UserSession;

import android.content.Context;

import com.vellano.vellano.R;

import java.util.HashMap;
import java.util.Map;

public class MineStats {

    public static void reportMineEvent(Context ctx) {
        Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx)
            .trackEventWithLabelMap(R.string.event_mine_id, R.string.key_event_mine_main, map);
    }
}
