/*
 * Reports follow actions to the AnalyticsTracker singleton. Each method first builds a map holding
 * the current session's user id. Toggle and page events share one follow event id and send fixed
 * label resources. Followed-user events use their own event id and also carry the target user id.
 * Counts go out as free-text labels under a separate count event.
 */
package app.analytics;

import app.core.AnalyticsTracker;
import app.core.UserSession;

import android.content.Context;

import com.vellano.vellano.R;

import java.util.HashMap;
import java.util.Map;

public class FollowStats {

    public static void reportFollowToggle(Context ctx, boolean follow) {
        Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());
        // true selects the follow label and false the cancel label, so both directions are counted
        // under the same event id.
        int hint = follow ? R.string.key_event_follow_toggle_follow : R.string.key_event_follow_toggle_cancel;
        AnalyticsTracker.getInstance(ctx)
            .trackEventWithLabelMap(R.string.event_follow_id, hint, map);
    }

    public static void reportFollowPage(Context ctx) {
        Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx)
            .trackEventWithLabelMap(R.string.event_follow_id, R.string.key_event_follow_page, map);
    }

    /**
     * Unlike the other follow events, this sends under the follow-user event id and adds the
     * followed user's id under its own key next to the session user id.
     */
    public static void reportFollowUser(Context ctx, String enterUserId) {
        Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());
        map.put(ctx.getString(R.string.key_event_follow_enter_user_id), enterUserId);
        AnalyticsTracker.getInstance(ctx)
            .trackEventWithLabelMap(R.string.event_follow_user_id, R.string.key_event_follow_user, map);
    }

    public static void reportFollowCount(Context ctx, int followCount) {
        Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());
        // Zero or negative counts send nothing. A positive count is the label text, so 5 reports
        // label 5.
        if (followCount > 0) {
            AnalyticsTracker.getInstance(ctx)
                .trackEventWithResIdMap(R.string.event_follow_count_id, String.valueOf(followCount), map);
        }
    }
}
