/*
 * Reports favorite actions under one favorite event id. Each method sends a map holding the
 * session user id and one entry under the favorite-enter key. reportFavoriteWithOrigin puts the
 * origin in that entry and sends the caller's favorite string as a free-text label. The other
 * three put the favorite string in the entry and send a fixed label resource for favorite,
 * unfavorite or follow.
 */
package app.analytics;

import app.core.AnalyticsTracker;
import app.core.UserSession;

import android.content.Context;

import com.vellano.vellano.R;

import java.util.HashMap;
import java.util.Map;

public class FavoriteStats {

    public static void reportFavoriteWithOrigin(Context ctx, String favorite, String origin) {
        Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());
        map.put(ctx.getString(R.string.key_event_favorite_enter), origin);
        // The label here is caller text rather than a resource id, so this uses
        // trackEventWithResIdMap instead of the label-resource variant the other methods use.
        AnalyticsTracker.getInstance(ctx)
            .trackEventWithResIdMap(R.string.event_favorite_id, favorite, map);
    }

    public static void reportFavorite(Context ctx, String favorite) {
        Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());
        map.put(ctx.getString(R.string.key_event_favorite_enter), favorite);
        // reportFavorite, reportUnfavorite and reportFollowFavorite build the same map and differ
        // only in the label resource passed here.
        AnalyticsTracker.getInstance(ctx)
            .trackEventWithLabelMap(R.string.event_favorite_id, R.string.key_event_favorite_favorite, map);
    }

    public static void reportUnfavorite(Context ctx, String favorite) {
        Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());
        map.put(ctx.getString(R.string.key_event_favorite_enter), favorite);
        AnalyticsTracker.getInstance(ctx)
            .trackEventWithLabelMap(R.string.event_favorite_id, R.string.key_event_favorite_un_favorite, map);
    }

    public static void reportFollowFavorite(Context ctx, String favorite) {
        Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());
        map.put(ctx.getString(R.string.key_event_favorite_enter), favorite);
        AnalyticsTracker.getInstance(ctx)
            .trackEventWithLabelMap(R.string.event_favorite_id, R.string.key_event_favorite_follow, map);
    }
}
