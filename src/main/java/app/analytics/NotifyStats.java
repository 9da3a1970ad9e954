/*
 * Reports account, count and page-open events through the AnalyticsTracker singleton. Each method
 * first builds a map whose user-id entry comes from the current UserSession. Open and bind events
 * send a fixed label resource. Tab, message and notify counts send the count as decimal text, and
 * only when it is above zero.
 */
package app.analytics;

import app.core.AnalyticsTracker;
import app.core.UserSession;

import android.content.Context;

import com.vellano.vellano.R;

import java.util.HashMap;
import java.util.Map;

public class NotifyStats {

    public static void reportBindPhone(Context ctx, String bindPhone) {
        Map<String, String> map = new HashMap<>();
        // The bound phone value is stored under the universal-id key, so the event carries both it
        // and the session user id.
        map.put(ctx.getString(R.string.key_user_universal_id), bindPhone);
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());// 用户ID
        AnalyticsTracker.getInstance(ctx)
            .trackEventWithLabelMap(R.string.event_account_id, R.string.account_bind_phone, map);
    }

    public static void reportTabCount(Context ctx, int tabCount) {
        Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());
        // A positive count becomes the label text: tabCount 3 sends label "3". A count of 0 or
        // below builds the map and then drops it without a call.
        if (tabCount > 0) {
            AnalyticsTracker.getInstance(ctx)
                .trackEventWithResIdMap(R.string.event_tab_count_id, String.valueOf(tabCount), map);
        }
    }

    public static void reportMessageCount(Context ctx, int messageCount) {
        Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());
        // The message count follows the same rule as the tab count. Only values above zero are
        // sent, under the message-count event id.
        if (messageCount > 0) {
            AnalyticsTracker.getInstance(ctx)
                .trackEventWithResIdMap(R.string.event_message_count_id, String.valueOf(messageCount), map);
        }
    }

    /**
     * reportSettingsOpen and reportAgreementOpen each send one fixed label under their own event
     * id, with only the user id in the map.
     */
    public static void reportSettingsOpen(Context ctx) {
        Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx)
            .trackEventWithLabelMap(R.string.event_settings_id, R.string.key_event_settings_open, map);
    }

    public static void reportAgreementOpen(Context ctx) {
        Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx)
            .trackEventWithLabelMap(R.string.event_agreement_id, R.string.key_event_agreement_open, map);
    }

    public static void reportNotifyCount(Context ctx, int notifyCount) {
        Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.key_user_id), UserSession.getInstance(ctx).getUserId());
        // The notify count uses the same positive-only rule, under the notify-count event.
        if (notifyCount > 0) {
            AnalyticsTracker.getInstance(ctx)
                .trackEventWithResIdMap(R.string.event_notify_count_id, String.valueOf(notifyCount), map);
        }
    }

}
