/*
 * Sends the user's message requests, each carrying the session user id, and routes replies by URL
 * substring to one of three callbacks: unread data, message pages or read confirmations.
 * asyncExecute parses each reply and onSucceed delivers it, and both test the paths in the same
 * order. Unread data lives in a static cache shared by every instance, and front-summary replies
 * update it in place. Only message-list failures reach a callback, as null.
 */
package app.mine;

import android.content.Context;
import android.os.RemoteException;

import json.JsonParser;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.mine.model.MessageItemBean;
import com.vellano.vellano.ui.mine.model.UnReadMsgBean;

import app.core.UserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 *
 * 消息处理类
 *
 */
public class MessagePresenter extends BasePresenter {
    // 消息url
    public String unreadRedpointUrl = "/usermsg/unread-redpoint-msg";
    public String msgFrontUrl         = "/usermsg/msg-front";
    public String contextMsgUrl       = "/usermsg/context-msg";
    public String readMsgUrl          = "/usermsg/read-msg";
    /**
     * Matching is by contains(), and the read-msg path is a prefix of this one, so replies to this
     * endpoint also take the read-msg branch in onSucceed.
     */
    public String readMsgByIdUrl      = "/usermsg/read-msg-byId";
    public int    page = 0;

    public UnreadCallback unreadCallback;
    public MessageCallback messageCallback;
    public ReadCallback readCallback;
    public Context context;
    /**
     * Static, so the last unread data outlives any one presenter and is seen by every instance.
     */
    public static UnReadMsgBean unreadCache;

    public static UnReadMsgBean getUnreadCache() {
        return unreadCache;
    }

    public interface ReadCallback {
        void onRead(boolean isSucceed);
    }

    public interface UnreadCallback {
        void onUnreadLoaded(UnReadMsgBean data);
    }

    public interface MessageCallback {
        void onMessagesLoaded(MessageItemBean data);
    }

    public MessagePresenter(Context context) {
        this.context = context;
    }

    public void setUnreadCallback(UnreadCallback unreadCallback) {
        this.unreadCallback = unreadCallback;
    }

    public void setMessageCallback(MessageCallback messageCallback) {
        this.messageCallback = messageCallback;
    }

    public void setReadCallback(ReadCallback readCallback) {
        this.readCallback = readCallback;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void loadFrontMessages() {
        Map<String, Object> map = new HashMap<>();
        // Requests the front summaries for the session user; no page is sent.
        map.put("userId", UserSession.getInstance(context).getUserId());
        get(getUrl(msgFrontUrl), map, context);
    }

    public void loadMessagesPage(String msgType, int page) {
        Map<String, Object> map = new HashMap<>();
        // Sends the given page as is and leaves the page field alone until the reply sets it.
        map.put("page", page);
        map.put("msgType", msgType);
        map.put("userId", UserSession.getInstance(context).getUserId());
        get(getUrl(contextMsgUrl), map, context);
    }

    public void loadNextMessages(String msgType) {
        Map<String, Object> map = new HashMap<>();
        // Asks for the page after the field's; the field itself moves only when the reply sets it,
        // so a failed request is asked again. For example, page 2 requests 3.
        map.put("page", page + 1);
        map.put("msgType", msgType);
        map.put("userId", UserSession.getInstance(context).getUserId());
        get(getUrl(contextMsgUrl), map, context);
    }

    /**
     * 按消息类型标注已读
     */
    public void markTypeRead(String msgType) {
        Map<String, Object> map = new HashMap<>();
        // Marks all messages of one type read; the reply reaches readCallback with true.
        map.put("msgType", msgType);
        map.put("userId", UserSession.getInstance(context).getUserId());
        get(getUrl(readMsgUrl), map, context);
    }

    /**
     * 全部标注已读
     */
    public void markAllRead() {
        // Same endpoint as markTypeRead, told apart only by leaving out msgType.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getInstance(context).getUserId());
        get(getUrl(readMsgUrl), map, context);
    }

    public void markMessageRead(String type, String msgId) {
        Map<String, Object> map = new HashMap<>();
        map.put("msgType", type);
        map.put("msgId", msgId);
        map.put("userId", UserSession.getInstance(context).getUserId());
        get(getUrl(readMsgByIdUrl), map, context);
    }

    @Override
    public Object asyncExecute(String what, ResultModel resultModel) {
        if (what.contains(unreadRedpointUrl)) {
            return JsonParser.parseObject(resultModel.getData(), UnReadMsgBean.class);
        } else if (what.contains(msgFrontUrl)) {
            // Front summaries arrive as a JSON array of unread entries, not as an object.
            return JsonParser.parseArray(resultModel.getData(), UnReadMsgBean.UnreadBean.class);
        } else if (what.contains(contextMsgUrl)) {
            return JsonParser.parseObject(resultModel.getData(), MessageItemBean.class);
        }

        return super.asyncExecute(what, resultModel);
    }

    @Override
    public void onFailure(String url, ResultModel error) {
        super.onFailure(url, error);
        // Only list requests report failure to a callback; other failures get only the base
        // handling.
        if (url.contains(contextMsgUrl)) {
            if (messageCallback != null) {
                messageCallback.onMessagesLoaded(null);
            }
        }
    }

    @Override
    public void onSucceed(String what, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(what, resultModel);
        if (what.contains(unreadRedpointUrl)) {
            // The cache is updated only when an unread callback is set; without one the parsed
            // reply is dropped.
            if (unreadCallback != null) {
                unreadCache = (UnReadMsgBean) resultModel.getDataModel();
                unreadCallback.onUnreadLoaded(unreadCache);
            }
        } else if (what.contains(msgFrontUrl)) {
            if (unreadCallback != null) {
                List<UnReadMsgBean.UnreadBean> msgBeans = (List<UnReadMsgBean.UnreadBean>) resultModel.getDataModel();
                // Created on demand, so a front reply can fill the cache before any red-point
                // reply; the new list replaces the old one.
                if (unreadCache == null) {
                    unreadCache = new UnReadMsgBean();
                }
                unreadCache.setUnreadBeanList(msgBeans);
                unreadCallback.onUnreadLoaded(unreadCache);
            }
        } else if (what.contains(contextMsgUrl)) {
            if (messageCallback != null) {
                MessageItemBean data = (MessageItemBean) resultModel.getDataModel();
                // The server's page number is stored only when a message callback is set;
                // loadNextMessages builds on it.
                page = data.getNumber();
                messageCallback.onMessagesLoaded(data);
            }
        } else if (what.contains(readMsgUrl)) {
            if (readCallback != null) {
                readCallback.onRead(true);
            }
        }
    }
}
