/*
 * Requests gift groups, gift animation actions and single-gift info through BasePresenter's get,
 * parses each response in asyncExecute according to its path, and routes the parsed model in
 * onSucceed to a listener. The constructor decides which listener exists: one sets only
 * actionListener, the other only giftListener. Loaded gift groups go into a static field shared by
 * all instances, which findGift searches. Sending is handed to a new GiftSendPresenter on each
 * call, with this object as its callback when the balance is too low.
 */
package app.gift2;

import app.core.UserSession;

import util.ActivityNavigator;
import com.vellano.vellano.ui.mine.RechargeActivity;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.gift.model.Gift;
import com.vellano.vellano.ui.gift.model.GiftAction;
import com.vellano.vellano.ui.gift.model.GiftGroup;
import com.vellano.vellano.ui.gift.model.PayGiftResult;
import com.vellano.vellano.ui.user.model.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.JsonParser;

import org.json.JSONException;

/**
 * <p>
 * 礼物相关接口请求
 */
public class GiftPresenter extends BasePresenter implements GiftSendPresenter.SendCallback {

    /**
     * Null until the first successful item-info response; each later success replaces it.
     */
    public static List<GiftGroup> giftGroups;
    public Context context;
    public GiftActionListener actionListener;
    public GiftInfoListener giftListener;

    public String itemInfoPath = "/item/item-info";
    public String itemActionInfoPath = "/item/item-action-info";
    public String functionItemInfoPath = "/item/function-item-info";

    public static List<GiftGroup> getGiftGroups() {
        return giftGroups;
    }

    /**
     * Format is itemID_functionVersion_id, e.g. item 12, version 3, action 7 gives "12_3_7"; a
     * null action gives "".
     */
    public static String actionKey(GiftAction action) {
        if (action != null) {
            return new StringBuilder()
                    .append(action.getItemID())
                    .append("_")
                    .append(action.getFunctionVersion())
                    .append("_")
                    .append(action.getId())
                    .toString();
        }
        return "";
    }

    /**
     * Builds "_p" or "_e" and then "_h" or "_v", e.g. passive live and not host gives "_p_v".
     */
    public static String buildSuffix(boolean passiveLive, boolean liveHost) {
        StringBuilder builder = new StringBuilder();
        builder.append("_");
        if (passiveLive) {
            builder.append("p");
        } else {
            builder.append("e");
        }
        builder.append("_");
        if (liveHost) {
            builder.append("h");
        } else {
            builder.append("v");
        }
        return builder.toString();
    }

    /**
     * Linear search over every group in the cache; returns the first gift whose id equals giftId,
     * or null when the cache is null or giftId is empty. Group item lists and gift ids must be
     * non-null.
     */
    public static Gift findGift(String giftId) {
        if (giftGroups != null && !TextUtils.isEmpty(giftId)) {
            for (GiftGroup group : giftGroups) {
                for (Gift gift : group.getItemList()) {
                    if (gift.getId().equals(giftId)) {
                        return gift;
                    }
                }
            }
        }
        return null;

    }

    public interface GiftActionListener {
        void onActionsLoaded(List<GiftAction> actions);
    }

    public GiftPresenter(Context context, GiftActionListener actionListener) {
        this.context = context;
        this.actionListener = actionListener;
    }

    /**
     * The parent argument is not stored, and actionListener stays null for instances built this
     * way.
     */
    public GiftPresenter(Context context, ViewGroup parent, GiftInfoListener giftListener) {
        this.context = context;
        this.giftListener = giftListener;
    }

    public interface GiftInfoListener {
        void onGiftGroupsLoaded(List<GiftGroup> giftGroups); // 请求所有礼物更新回调

        void onGiftLoaded(Gift gift); // 请求单项更新回调

        void onGiftSent(Gift gift, User receiver, PayGiftResult payGiftResult); // 发送礼物成功回调

        void onSendFailed(String errorCode, String s); // 发送礼物失败回调
    }

    public void clearListeners() {
    }

    /**
     * condition is sent as displayType; passiveLive is added only when true, so the request omits
     * it rather than sending false.
     */
    public void requestItemInfo(String condition, boolean isLiveOrRoom) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getInstance(context).getUserId());
        params.put("displayType", condition);
        if (isLiveOrRoom) {// 直播间
            params.put("passiveLive", true);
        }

        get(getUrl(itemInfoPath), params, context);
    }

    public void requestItemInfo(String condition) {
        requestItemInfo(condition, false);
    }

    public void requestItemActions() {
        get(getUrl(itemActionInfoPath), null, context);
    }

    /**
     * Responses are matched by substring on the path. The three paths do not contain one another,
     * so at most one branch applies; other paths fall to the base class.
     */
    @Override
    public Object asyncExecute(String path, ResultModel result) {
        if (path.contains(itemInfoPath)) { // 礼物列表更新
            return JsonParser.parseList(result.getData(), GiftGroup.class);
        } else if (path.contains(itemActionInfoPath)) { // 礼物动画解析列表
            return JsonParser.parseList(result.getData(), GiftAction.class);
        } else if (path.contains(functionItemInfoPath)) { // 礼物信息
            return JsonParser.parseObject(result.getData(), Gift.class);
        }
        return super.asyncExecute(path, result);
    }

    @Override
    public void onSucceed(String path, ResultModel result) throws JSONException, RemoteException {
        // Each branch casts getDataModel to the type asyncExecute parsed for that path, and each
        // listener is skipped when null.
        super.onSucceed(path, result);
        if (path.contains(itemInfoPath)) { // 礼物列表更新
            // Replaces the static cache that every instance and findGift share.
            giftGroups = (List<GiftGroup>) result.getDataModel();
            if (giftListener != null) {
                giftListener.onGiftGroupsLoaded(giftGroups);
            }
        } else if (path.contains(itemActionInfoPath)) { // 礼物动画更新
            if (actionListener != null) {
                actionListener.onActionsLoaded((List<GiftAction>) result.getDataModel());
            }
        } else if (path.contains(functionItemInfoPath)) { // 单项礼物更新
            if (giftListener != null) {
                giftListener.onGiftLoaded((Gift) result.getDataModel());
            }
        }
    }

    @Override
    public void onFailure(String path, ResultModel result) {
        super.onFailure(path, result);
        // Only a failed action request reaches a listener, as a null list; failures for the other
        // paths go only to the base class.
        if (path.contains(itemActionInfoPath)) { // 获取礼物动画解析列表失败
            if (actionListener != null) {
                actionListener.onActionsLoaded(null);
            }
        }
    }

    /**
     * 送礼
     */
    public void sendGift(Gift gift, User receiver, int displayType, int quantity, String sessionId) {
        // A new GiftSendPresenter is made for each send, so each request keeps its own pending
        // gift and receiver. receiverId is 0 when there is no receiver, and the giver comes from
        // the current session.
        Map<String, Object> params = new HashMap<>();
        params.put("giftItemId", gift.getId());
        params.put("giftType", displayType);
        params.put("giverId", UserSession.getInstance().getUserId());
        params.put("quantity", quantity);
        params.put("sessionId", sessionId);
        if (receiver != null) {
            params.put("receiverId", receiver.getId());
        } else {
            params.put("receiverId", 0);
        }

        new GiftSendPresenter(giftListener, context, this).send(gift, receiver, params);
    }

    @Override
    public void onNoBalance() {
        // Too few star beans for the gift: the user can top up.
        ActivityNavigator.startActivity(RechargeActivity.class);
    }

    public void onGiftPreparing(Gift gift, User receiver, int displayType) {
    }
}
