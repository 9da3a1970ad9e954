/*
 * Loads the question-and-answer log with a GET request carrying the session's user id and type, a
 * page index and a caller-supplied minId, and hands the parsed QusansLogBean to a
 * QusansLogCallback. Replies are matched by whether the path contains QUSANS_LOG_PATH; failures
 * deliver null to the callback, and successes update pageIndex from the reply.
 */
package app.ui.chat;

import app.core.UserSession;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.answer.model.QusansLogBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import json.JsonParser;

/** 请求问答记录 */
public class QusansLogPresenter extends BasePresenter {
    /** 问答记录的请求路径 */
    public static final String QUSANS_LOG_PATH = "/chat/msg/get-qusans-log";
    /**
     * Holds the page number from the last successful reply; starts at 0.
     */
    public int pageIndex = 0;
    public Context context;
    public QusansLogCallback callback;

    public QusansLogPresenter(Context context, QusansLogCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** 请求问答记录 */
    public void loadLog(String minId) {
        Map<String,Object> params = new HashMap<>();
        params.put("userId", UserSession.getInstance().getUserId());
        params.put("userType", UserSession.getInstance().getUserType());
        // Sent as 1 on every call; minId is the value the caller varies between requests.
        params.put("pageIndex", 1 );
        params.put("minId", minId );
        get(getChatUrl(QUSANS_LOG_PATH),params, context);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override public Object asyncExecute(String path, ResultModel model) {
        if( path.contains(QUSANS_LOG_PATH)){
            return JsonParser.parse(model.getData(),QusansLogBean.class);
        }
        return null;
    }

    @Override public void onFailure(String path, ResultModel model) {
        super.onFailure(path, model);
        if( path.contains(QUSANS_LOG_PATH)){
            callback.onQusansLog(null);
        }
    }

    @Override public void onSucceed(String path, ResultModel model) throws JSONException, RemoteException {
        if( callback == null) return;
        Object obj = model.getDataModel();
        // A reply with no parsed data is dropped without calling the callback or changing
        // pageIndex.
        if( obj == null) return;
        if( path.contains(QUSANS_LOG_PATH) ){
            QusansLogBean log = (QusansLogBean) obj;
            // For example, a reply whose getNumber() returns 4 sets pageIndex to 4 before the
            // callback runs.
            pageIndex = log.getNumber(); //当前页数
            callback.onQusansLog(log);
        }
    }

    public interface QusansLogCallback {
        /** 请求问答记录成功后被调用 */
        void onQusansLog(QusansLogBean log);

    }
}
