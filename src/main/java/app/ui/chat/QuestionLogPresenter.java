/*
 * Pages through the question log with POST requests carrying the session's user id and type and a
 * page number, and passes each parsed QuestionLogBean to a QuestionLogCallback. pageIndex is the
 * shared state: loadNextPage advances it before sending, onFailure steps it back, and onSucceed
 * overwrites it with the page number the response reports.
 */
package app.ui.chat;

import app.core.UserSession;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.answer.model.QuestionLogBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import json.JsonParser;

/** 请求问道记录 */
public class QuestionLogPresenter extends BasePresenter {
    /** 问道记录的请求路径 */
    public static final String QUESTION_LOG_PATH = "/chat/msg/question-log";
    /**
     * Last page requested or confirmed; starting at 0, the first loadNextPage asks for page 1, and
     * setPageIndex(0) makes the next request ask for page 1 again.
     */
    public int pageIndex = 0;
    public Context context;
    public QuestionLogCallback callback;

    public QuestionLogPresenter(Context context, QuestionLogCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** 请求问道记录 */
    public void loadNextPage() {
        Map<String,Object> params = new HashMap<>();
        params.put("userId", UserSession.getInstance().getUserId());
        params.put("userType", UserSession.getInstance().getUserType());
        // Incremented before sending; pageIndex 2 requests page 3. A failed request rolls it
        // back in onFailure.
        params.put("pageIndex", ++pageIndex );
        post(getChatUrl(QUESTION_LOG_PATH),params, context);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override public Object asyncExecute(String path, ResultModel model) {
        if( path.contains(QUESTION_LOG_PATH)){
            return JsonParser.parse(model.getData(),QuestionLogBean.class);
        }
        return null;
    }

    @Override public void onFailure(String path, ResultModel model) {
        super.onFailure(path, model);
        if( path.contains(QUESTION_LOG_PATH)){
            // Undoes the increment so a retry requests the same page; a failed request for page 3
            // leaves pageIndex at 2.
            pageIndex--;
            callback.onQuestionLog(null);
        }
    }

    @Override public void onSucceed(String path, ResultModel model) throws JSONException, RemoteException {
        if( callback == null) return;
        Object obj = model.getDataModel();
        // A reply with no parsed data returns here without notifying the callback and keeps the
        // incremented pageIndex.
        if( obj == null) return;
        if( path.contains(QUESTION_LOG_PATH) ){
            QuestionLogBean log = (QuestionLogBean) obj;
            // The server's page number replaces the local count, so the next call requests the
            // page after it.
            pageIndex = log.getNumber();
            callback.onQuestionLog(log);
        }
    }

    public interface QuestionLogCallback {
        /** 请求问题成功后显示问道记录 */
        void onQuestionLog(QuestionLogBean log);

    }
}
