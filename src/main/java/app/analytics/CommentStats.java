/*
 * Builds analytics parameters for comment events. Each method starts a map whose user-id entry is
 * keyed by a string resource and filled from the current UserSession. reportCommentCount passes a
 * positive count to the AnalyticsTracker singleton as text with that map. reportCommentSent fills
 * the map with the anchor id, the anchor type and a result string.
 */
package app.analytics;

import app.core.AnalyticsTracker;
import app.core.UserSession;

import android.content.Context;

import com.vellano.vellano.R;

import java.util.HashMap;
import java.util.Map;

public class CommentStats {

    // 只组装参数，并未上报
    public static void reportCommentSent(Context ctx, int type, String anchorType, String anchorId, boolean success) {
        Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());
        map.put(ctx.getString(R.string.key_event_comment_send_id), anchorId);
        map.put(ctx.getString(R.string.key_event_comment_send_type), anchorType);
        // The result key is the same in both branches; the success flag only picks which of two
        // resource strings is stored as its value.
        if (success) {
            map.put(ctx.getString(R.string.key_event_comment_send_result), ctx.getString(R.string.key_event_comment_send_result_success));
        } else {
            map.put(ctx.getString(R.string.key_event_comment_send_result), ctx.getString(R.string.key_event_comment_send_result_fail));
        }
    }

    public static void reportCommentCount(Context ctx, int commentCount) {
        Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());
        // Only positive counts are sent, as the label text. Zero or negative still builds the map
        // but reports nothing.
        if (commentCount > 0) {
            AnalyticsTracker.getInstance(ctx)
                .trackEventWithResIdMap(R.string.event_comment_count_id, String.valueOf(commentCount), map);
        }
    }
}
