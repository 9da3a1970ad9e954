/*
 * Posts a send-gift request to the chat service and reports the outcome to a GiftInfoListener.
 * send records the gift and receiver so that onSucceed can put the returned sign on the gift and
 * pass both to the listener; both are cleared after success or failure on this path. A low-balance
 * error code also shows a toast and calls the SendCallback.
 */
package app.gift2;

import app.net.StringUtils;

import app.core.UserSession;

import android.content.Context;
import android.os.RemoteException;
import android.widget.Toast;

import com.vellano.vellano.R;
import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.gift.model.Gift;
import com.vellano.vellano.ui.gift.model.PayGiftResult;
import com.vellano.vellano.ui.user.model.User;

import java.util.Map;

import json.JsonParser;

import org.json.JSONException;

/**
 * <p>
 * 简化发送礼物逻辑的辅助类
 */
public class GiftSendPresenter extends BasePresenter {

    public String chatGiftPath = "/chat/msg/give-chat-gift";
    public GiftPresenter.GiftInfoListener listener;
    public Context context;
    public Gift pendingGift; // 记住准备发送的礼物
    public User pendingReceiver; // 记住准备发送的对象
    public SendCallback callback;


    public static final int SEND_LIMIT = 9;

    public interface SendCallback {
        void onNoBalance();
    }

    public GiftSendPresenter(GiftPresenter.GiftInfoListener listener, Context context, SendCallback callback) {
        this.listener = listener;
        this.context = context;
        this.callback = callback;
    }

    /**
     * 送礼
     */
    public void send(Gift gift, User receiver, Map<String, Object> params) {
        this.pendingGift = gift;
        this.pendingReceiver = receiver;
        // Goes through getChatUrl rather than getUrl, so this request uses a different base
        // address from the item requests.
        post(getChatUrl(chatGiftPath), false, params, context);
    }

    @Override
    public Object asyncExecute(String path, ResultModel result) {
        if (path.contains(chatGiftPath)) {// 送礼
            return JsonParser.parseObject(result.getData(), PayGiftResult.class);
        }
        return super.asyncExecute(path, result);
    }

    @Override
    public void onSucceed(String path, ResultModel result) throws JSONException, RemoteException {
        super.onSucceed(path, result);
        if (path.contains(chatGiftPath)) { // 礼物发送成功
            PayGiftResult payResult = (PayGiftResult) result.getDataModel();
            // The sign is written onto the gift object itself before it reaches the listener; this
            // needs send to have set pendingGift first.
            pendingGift.setSign(payResult.getSign());
            if (listener != null) {
                listener.onGiftSent(pendingGift, pendingReceiver, payResult);
            }
            pendingGift = null;
            pendingReceiver = null;
        }
    }

    @Override
    public void onFailure(String path, ResultModel result) {
        super.onFailure(path, result);

        if (path.contains(chatGiftPath)) { // 礼物发送失败
            // For AC0103 a toast is shown and the callback from the constructor is called, so that
            // callback must not be null.
            if ("AC0103".equals(result.getCode())) {// 余额不足
                Toast.makeText(context, R.string.text_no_enough_bean, Toast.LENGTH_SHORT)
                        .show();
                callback.onNoBalance();
            } else if ("AC0107".equals(result.getCode())) {
                Integer.parseInt(UserSession.getInstance(context).getUser().getStarBean());
            } else if (StringUtils.isEmpty(result.getMessage())) {
                Toast.makeText(context, R.string.text_gift_send_failed, Toast.LENGTH_SHORT)
                        .show();
            }

            // The listener hears of every failure on this path, including the low-balance case,
            // with the server's code and message.
            if (listener != null) {
                listener.onSendFailed(result.getCode(), result.getMessage());
            }
            pendingGift = null;
            pendingReceiver = null;
        }
    }
}
