/*
 * Reports image-related events for a post. The six reportType methods each fix one type constant
 * and delegate to reportWithType. reportWithType puts the user id, page code and bbsId into the
 * map, picks a category id from the type and an action id from the type or content type, and sends
 * only when a category was found. reportTag sends a separate event labelled by the tag alone,
 * without the user id.
 */
package app.analytics;

import app.core.AnalyticsTracker;
import app.core.UserSession;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ImageEvents {

    /**
     * Accepted values for the type argument of reportWithType; any other value sends nothing.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;

    public static void reportTypeOne(Context ctx, String contentType, String pageCode, String bbsId) {
        reportWithType(ctx, TYPE_ONE, contentType, pageCode, bbsId);
    }

    public static void reportTypeTwo(Context ctx, String contentType, String pageCode, String bbsId) {
        reportWithType(ctx, TYPE_TWO, contentType, pageCode, bbsId);
    }

    public static void reportTypeThree(Context ctx, String contentType, String pageCode, String bbsId) {
        reportWithType(ctx, TYPE_THREE, contentType, pageCode, bbsId);
    }

    public static void reportTypeFour(Context ctx, String contentType, String pageCode, String bbsId) {
        reportWithType(ctx, TYPE_FOUR, contentType, pageCode, bbsId);
    }

    public static void reportTypeFive(Context ctx, String contentType, String pageCode, String bbsId) {
        reportWithType(ctx, TYPE_FIVE, contentType, pageCode, bbsId);
    }

    public static void reportTypeSix(Context ctx, String contentType, String pageCode, String bbsId) {
        reportWithType(ctx, TYPE_SIX, contentType, pageCode, bbsId);
    }

    public static void reportWithType(Context ctx, int type, String contentType, String pageCode, String bbsId) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131756090), UserSession.getInstance(ctx).getUserId());
        params.put(ctx.getString(2131755336), pageCode);
        params.put(ctx.getString(2131755335), bbsId);
        // -1 marks an unknown type. Types outside 1 to 6 keep it, and the guard below then skips
        // the call. TYPE_THREE and TYPE_FOUR fall into one shared category.
        int categoryRes = -1;
        switch (type) {
            case TYPE_ONE:
                categoryRes = 2131755326;
                break;
            case TYPE_TWO:
                categoryRes = 2131755329;
                break;
            case TYPE_THREE:
            case TYPE_FOUR:
                categoryRes = 2131755327;
                break;
            case TYPE_FIVE:
                categoryRes = 2131755328;
                break;
            case TYPE_SIX:
                categoryRes = 2131755325;
                break;
            default:
                break;
        }
        // TYPE_THREE and TYPE_FOUR get fixed actions; every other type chooses by contentType. The
        // choices are "PIC_TXT", "REPLAY", or the fallback for anything else, including null,
        // since equals is called on the literal. Example: TYPE_ONE with "REPLAY" gives category
        // 2131755326 and action 2131755332, while TYPE_FOUR with "PIC_TXT" gives 2131755327 and
        // 2131755333.
        int actionRes = type == TYPE_THREE ? 2131755334 :
                type == TYPE_FOUR ? 2131755333 :
                "PIC_TXT".equals(contentType) ? 2131755330 :
                        "REPLAY".equals(contentType) ? 2131755332 :
                                2131755331;
        // Every category id assigned above is positive, so this fails only for the -1 left by an
        // unknown type.
        if (categoryRes > 0) {
            AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(categoryRes, actionRes, params);
        }
    }

    public static void reportTag(Context ctx, String tag) {
        Map<String, String> params = new HashMap<>();
        params.put(ctx.getString(2131755972), tag);
        AnalyticsTracker.getInstance(ctx).trackEventWithLabelMap(2131755970, 2131755971, params);
    }
}
