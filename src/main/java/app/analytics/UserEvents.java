/*
 * Reports account, social, notification and settings actions to AnalyticsTracker. Each method
 * fills a new HashMap with string-resource keys, including the current user id from UserSession.
 * It then calls trackEventWithLabelMap with a category id and either a fixed action id, one chosen
 * by a boolean, or a caller integer. String arguments mostly go under the keys from resources
 * 2131755594 and 2131755591. Several categories are shared between methods, such as 2131755543 for
 * unfollow and block.
 */
package app.analytics;

import app.core.AnalyticsTracker;
import app.core.UserSession;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class UserEvents {

    /**
     * Follow and message share category 2131755550 and differ in action id. Entry order is
     * irrelevant because HashMap keeps none.
     */
    public static void reportFollow(Context ctx, String type, String detail) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131755594), type);
        params.put(ctx.getString(2131755591), detail);
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755550, 2131755581, params);
    }

    /**
     * Unfollow and block send the same keys under category 2131755543, so within the call only the
     * action id separates them.
     */
    public static void reportUnfollow(Context ctx, String type, String detail) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131755594), type);
        params.put(ctx.getString(2131755591), detail);
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755543, 2131755572, params);
    }

    public static void reportBlock(Context ctx, String type, String detail) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131755594), type);
        params.put(ctx.getString(2131755591), detail);
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755543, 2131755571, params);
    }

    public static void reportReport(Context ctx, String type, String detail) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131755594), type);
        params.put(ctx.getString(2131755591), detail);
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755555, 2131755590, params);
    }

    public static void reportMute(Context ctx, String type, String detail) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131755594), type);
        params.put(ctx.getString(2131755591), detail);
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755551, 2131755582, params);
    }

    /**
     * Invite and bind share category 2131755549 and differ only in action id.
     */
    public static void reportInvite(Context ctx, String type, String detail) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131755594), type);
        params.put(ctx.getString(2131755591), detail);
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755549, 2131755578, params);
    }

    public static void reportBind(Context ctx, String type, String detail) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131755594), type);
        params.put(ctx.getString(2131755591), detail);
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755549, 2131755579, params);
    }

    /**
     * Same keys as reportFollow plus a third caller string under key 2131755596, sent with
     * follow's category but its own action id.
     */
    public static void reportMessage(Context ctx, String type, String detail, String message) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131755594), type);
        params.put(ctx.getString(2131755591), detail);
        params.put(ctx.getString(2131755596), message);
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755550, 2131755580, params);
    }

    /**
     * true selects action 2131755569 and false selects 2131755570, both under category 2131755542.
     */
    public static void reportNotify(Context ctx, boolean isOpen) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        int actionRes = isOpen ? 2131755569 : 2131755570;
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755542, actionRes, params);
    }

    /**
     * true selects action 2131755584 and false selects 2131755567, both under category 2131755552.
     */
    public static void reportPush(Context ctx, boolean isOpen) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        int actionRes = isOpen ? 2131755584 : 2131755567;
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755552, actionRes, params);
    }

    public static void reportLogin(Context ctx) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755538, 2131755559, params);
    }

    /**
     * The user id is read when this runs, so the label holds whatever UserSession returns at that
     * moment.
     */
    public static void reportLogout(Context ctx) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755539, 2131755563, params);
    }

    /**
     * The phone number and code go under the keys that the follow-style methods use for type and
     * detail. Success picks action 2131755587 and failure picks 2131755588.
     */
    public static void reportRegister(Context ctx, String phoneNum, String code, boolean isSuccess) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131755594), phoneNum);
        params.put(ctx.getString(2131755591), code);
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        int actionRes = isSuccess ? 2131755587 : 2131755588;
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755554, actionRes, params);
    }

    /**
     * isOpen is a String here and is stored as given; isSuccess alone chooses the action.
     */
    public static void reportPrivacy(Context ctx, String isOpen, boolean isSuccess) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        params.put(ctx.getString(2131755594), isOpen);
        int actionRes = isSuccess ? 2131755583 : 2131755566;
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755547, actionRes, params);
    }

    public static void reportSettings(Context ctx) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755537, 2131755586, params);
    }

    /**
     * isReward picks the action, and isFollow does not. Instead isFollow chooses which string
     * resource is resolved and stored as the value under key 2131755595. Example: isReward true
     * and isFollow false store getString(2131755592) and send action 2131755564.
     */
    public static void reportProfile(Context ctx, String type, String source, String className, boolean isReward, boolean isFollow) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131755594), type);
        params.put(ctx.getString(2131755591), source);
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        params.put(ctx.getString(2131755593), className);
        int nameRes = isFollow ? 2131755597 : 2131755592;
        params.put(ctx.getString(2131755595), ctx.getString(nameRes));
        int actionRes = isReward ? 2131755564 : 2131755565;
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755540, actionRes, params);
    }

    public static void reportAccount(Context ctx, String type, boolean isSuccess) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        params.put(ctx.getString(2131755591), type);
        int actionRes = isSuccess ? 2131755558 : 2131755561;
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755545, actionRes, params);
    }

    /**
     * isSuccess is a boxed Boolean; a null value unboxes in the ternary and throws
     * NullPointerException before any event is sent.
     */
    public static void reportVerify(Context ctx, Boolean isSuccess) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        int nameRes = isSuccess ? 2131755557 : 2131755573;
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755548, nameRes, params);
    }

    /**
     * This is the only method here that checks ctx for null. In the others, a null ctx throws
     * NullPointerException at the first getString.
     */
    public static void reportCoupon(Context ctx, String type, int position) {
        if (ctx == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        params.put(ctx.getString(2131755594), type);
        // position is passed as the action argument; zero or less builds the map but sends
        // nothing.
        if (position > 0) {
            AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755546, position, params);
        }
    }

    public static void reportSwitch(Context ctx, boolean isSuccess) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        int actionRes = isSuccess ? 2131755585 : 2131755568;
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755541, actionRes, params);
    }

    /**
     * level goes in as the action argument and only values above zero are sent.
     */
    public static void reportLevel(Context ctx, int level) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        if (level > 0) {
            AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755553, level, params);
        }
    }

    public static void reportGift(Context ctx, int type, String giftName) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        params.put(ctx.getString(2131755591), giftName);
        // type is passed as the action argument; zero or less sends nothing even though giftName
        // was already stored.
        if (type > 0) {
            AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755544, type, params);
        }
    }
}
