/*
 * Reports share events through the AnalyticsTracker singleton. reportShareClick sends a fixed
 * click label under the share event. shareByType turns a type constant into an entry label and
 * sends it under the share-enter event. Both put the referrer type and the session user id in the
 * map. The three share wrappers each pass one of the public type constants to shareByType.
 */
package app.analytics;

import app.core.AnalyticsTracker;
import app.core.UserSession;

import android.content.Context;

import com.vellano.vellano.R;

import java.util.HashMap;
import java.util.Map;

public class ShareStats {
    /**
     * Callers outside this class can pass these to shareByType directly; only the listed values
     * lead to a report.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;

    public static void shareFirst(Context ctx, String referType) {
        shareByType(ctx, TYPE_FIRST, referType);
    }

    public static void shareSecond(Context ctx, String referType) {
        shareByType(ctx, TYPE_THIRD, referType);
    }

    public static void shareThird(Context ctx, String referType) {
        shareByType(ctx, TYPE_SECOND, referType);
    }

		public static void reportShareClick(Context ctx, String referType) {
				Map<String, String> map = new HashMap<>();
				// The map holds the user id and the referrer type; the label is the fixed click
				// resource.
				map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());// 用户ID
				map.put(ctx.getString(R.string.key_share_from), referType);
				AnalyticsTracker.getInstance(ctx)
						.trackEventWithLabelMap(R.string.event_share_id, R.string.key_share_click, map);
		}

    public static void shareByType(Context ctx, int type, String referType) {
        Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.key_share_from), referType);
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());// 用户ID
        // -1 marks "no label". Resource ids are positive, so a type outside the three constants,
        // such as 0 or 4, leaves hint at -1 and nothing is sent.
        int hint = -1;
        switch (type) {
            case TYPE_FIRST:
                hint = R.string.key_share_enter_first;
                break;
            case TYPE_SECOND:
                hint = R.string.key_share_enter_third;
                break;
            case TYPE_THIRD:
                hint = R.string.key_share_enter_second;
                break;
            default:
                break;
        }
        if (hint > 0) {
            AnalyticsTracker.getInstance(ctx)
                .trackEventWithLabelMap(R.string.event_share_enter_id, hint, map);
        }
    }
}
