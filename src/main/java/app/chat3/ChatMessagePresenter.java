/*
 * Requests chat history, unread history and the session list over HTTP, and posts read marks,
 * through the get/post methods of BasePresenter. Each load method stores its callback in a field
 * and then sends the request. Replies come back through asyncExecute, which parses the body by
 * path, and then onSucceed or onFailure, which pick the stored callback by testing whether the URL
 * contains that path. The callbacks are never cleared, so a later reply on the same path reaches
 * whichever callback was stored last.
 */
package app.chat3;

import callback.HistoryCallback;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.im.mobileim.model.ContentBean;
import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.bean.SessionListBean;

import java.util.HashMap;
import java.util.Map;

import json.JsonParser;

import org.json.JSONException;

public class ChatMessagePresenter extends BasePresenter {
    public Context context;
    /**
     * Replies are routed with url.contains, so these paths must not contain one another. For
     * example, "/chat/msg/log" is not a substring of "/chat/msg/unread-log", because the latter
     * has "d-log" after "msg/".
     */
    public final String LOG_PATH = "/chat/msg/log";
    public final String UNREAD_LOG_PATH = "/chat/msg/unread-log";
    public final String SESSION_PATH = "/chat/msg/session";
    public HistoryCallback sessionCallback;
    public final String MARK_READ_PATH = "/chat/msg/markread";

    /**
     * There is one callback per path. A second load before the first reply replaces it, so both
     * replies reach the newest callback; ImChatServiceImpl gives each history load its own
     * presenter.
     */
    public HistoryCallback logCallback;
    public HistoryCallback unreadLogCallback;

    public ChatMessagePresenter(Context context) {
        this.context = context;
    }

    /**
     * 获取历史数据
     */
    public void loadMessageLog(String sessionId, String minId, HistoryCallback callback) {

        // Stored before the request is sent, so the reply can find it in onSucceed or onFailure.
        this.logCallback = callback;

        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        params.put("minId", minId);

        get(this.getChatUrl(LOG_PATH), params, context);

    }

    /**
     * 获取未读历史数据
     */
    public void loadUnreadLog(String sessionId, String minId, HistoryCallback callback) {

        this.unreadLogCallback = callback;

        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        params.put("minId", minId);

        get(this.getChatUrl(UNREAD_LOG_PATH), params, context);

    }

    @Override
    public Object asyncExecute(String url, ResultModel resultModel) {

        String result = resultModel.getData();

        // Both history paths decode to the same ContentBean<ImMessage> type. Mark-read replies
        // match no branch and fall through to the base parser.
        if (url.contains(LOG_PATH) || url.contains(UNREAD_LOG_PATH)) {

            // 历史消息返回ImMessage的列表
            return JsonParser.parse(result, new ChatLogTypeToken(this), new parser.RequestParam[0]);

        } else if (url.contains(SESSION_PATH)) {
            // 返回会话列表
            return JsonParser.parseObject(result, SessionListBean.class);

        }

        return super.asyncExecute(url, resultModel);
    }

    @Override
    public void onFailure(String url, ResultModel resultModel) {

        // The base handling runs first; after it, the matching callback gets onError with no
        // details.
        super.onFailure(url, resultModel);

        if (logCallback != null && url.contains(LOG_PATH)) {

            logCallback.onError();
        }

        if (unreadLogCallback != null && url.contains(UNREAD_LOG_PATH)) {

            unreadLogCallback.onError();
        }

        if (sessionCallback != null && url.contains(SESSION_PATH)) {

            sessionCallback.onError();
        }

    }

    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {

        super.onSucceed(url, resultModel);

        // A reply with no data model fires neither onSuccess nor onError, so the caller's callback
        // is simply not called.
        if (resultModel.getDataModel() == null) return;
        Object data = resultModel.getDataModel();

        if (logCallback != null && url.contains(LOG_PATH)) {

            // The cast expects the data model to be the ContentBean that asyncExecute parsed for
            // this path.
            ContentBean<ImMessage> result = (ContentBean<ImMessage>) data;

            logCallback.onSuccess(result.getContent());
        }

        if (unreadLogCallback != null && url.contains(UNREAD_LOG_PATH)) {

            ContentBean<ImMessage> result = (ContentBean<ImMessage>) data;

            unreadLogCallback.onSuccess(result.getContent());
        }

        if (sessionCallback != null && url.contains(SESSION_PATH)) {

            SessionListBean sessionListBean = (SessionListBean) data;

            sessionCallback.onSuccess(sessionListBean);
        }

    }

    /**
     * 获取会话信息
     */
    public void loadSessions(HistoryCallback callback) {
        this.sessionCallback = callback;

        get(this.getChatUrl(SESSION_PATH), null, context);

    }

    public void markRead(String sessionId,String minId){
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        params.put("minId", minId);

        // No callback is stored for this request, and its path matches no branch in onSucceed or
        // onFailure, so nothing is notified when it finishes.
        post(this.getChatUrl(MARK_READ_PATH), params, context);

    }
}
