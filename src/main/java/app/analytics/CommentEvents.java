/*
 * Reports comment actions to AnalyticsTracker. Each method builds a new HashMap whose keys are
 * string resources resolved through the Context and whose entries include the current user id from
 * UserSession. It then passes a category resource id, an action resource id and the map to
 * trackEventWithLabelMap. reportComment and reportReply send the same three keys under the same
 * category 2131755403 and differ only in the action id.
 */
package app.analytics;

import app.core.AnalyticsTracker;
import app.core.UserSession;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CommentEvents {

    public static void reportComment(Context ctx, String type, String commentId, boolean isRoot) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131755413), type);
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        params.put(ctx.getString(2131755591), commentId);
        // Root and non-root comments share the category and keys; only this action id tells them
        // apart.
        int actionRes = isRoot ? 2131755412 : 2131755410;
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755403, actionRes, params);
    }


    /**
     * Like, share and favorite each store commentId under their own key (2131755414, 2131755415,
     * 2131755416) and use their own category and action pair.
     */
    public static void reportLike(Context ctx, String commentId) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        params.put(ctx.getString(2131755414), commentId);
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755404, 2131755409, params);
    }

    public static void reportShare(Context ctx, String commentId) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        params.put(ctx.getString(2131755415), commentId);
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755405, 2131755411, params);
    }

    public static void reportReply(Context ctx, String type, String commentId) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131755413), type);
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        params.put(ctx.getString(2131755591), commentId);
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755403, 2131755407, params);
    }

    public static void reportFavorite(Context ctx, String commentId) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        params.put(ctx.getString(2131755416), commentId);
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755402, 2131755408, params);
    }
}
