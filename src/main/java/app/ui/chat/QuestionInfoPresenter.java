/*
 * Fetches a question's details and its check result (remaining count and time) with GET requests
 * keyed by questionId, and hands each parsed bean to a QuestionCallback. Replies are routed by
 * testing whether the request path contains one of the two path constants; asyncExecute parses the
 * data into QuestionInfo or QuestionCheckResult, and onSucceed casts getDataModel() to that same
 * type. On failure the matching callback gets null, so implementers treat null as the error
 * signal.
 */
package app.ui.chat;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.answer.model.QuestionCheckResult;
import com.vellano.vellano.ui.answer.model.QuestionInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import json.JsonParser;

/** 处理问题相关的网络操作 */
public class QuestionInfoPresenter extends BasePresenter {
    public static final String questionInfoPath = "/chat/msg/get-question-info";
    public static final String checkQuestionPath = "/chat/msg/check-question-chat";
    public Context context;
    /**
     * Receives both results; onSucceed skips delivery when it is null.
     */
    public QuestionCallback callback;

    public QuestionInfoPresenter(Context context,QuestionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** 检查问题, 结果含剩余次数和剩余时间 */
    public void checkQuestion(String questionId) {
        Map<String,Object> params = new HashMap<>();
        params.put("questionId",questionId);
        get(getChatUrl(checkQuestionPath),params, context);
    }

    /** 获取问题的具体信息, 例如问题剩余多少小时 */
    public void fetchQuestionInfo(String questionId) {
        Map<String,Object> params = new HashMap<>();
        params.put("questionId",questionId);
        get(getChatUrl(questionInfoPath),params, context);
    }

    /**
     * A path matching neither constant produces no parsed data.
     */
    @Override public Object asyncExecute(String path, ResultModel model) {
        if( path.contains(questionInfoPath)){
            return JsonParser.parse(model.getData(),QuestionInfo.class);
        }else if(path.contains(checkQuestionPath)){
            return JsonParser.parse(model.getData(),QuestionCheckResult.class);
        }
        return null;
    }

    @Override public void onFailure(String path, ResultModel model) {
        super.onFailure(path, model);
        // Null payloads mark failure; QuestionStatusController's callbacks return early on them.
        if( path.contains(questionInfoPath)){
            callback.onQuestionInfo(null);
        }else if(path.contains(checkQuestionPath)){
            callback.onCheckResult(null);
        }
    }

    @Override public void onSucceed(String path, ResultModel model) throws JSONException, RemoteException {
        if( callback == null) return;
        if( path.contains(questionInfoPath)){
            QuestionInfo info = (QuestionInfo) model.getDataModel();
            callback.onQuestionInfo(info);
        }else if(path.contains(checkQuestionPath)){
            QuestionCheckResult check = (QuestionCheckResult) model.getDataModel();
            callback.onCheckResult(check);
        }
    }

    public interface QuestionCallback {
        /** 获取问题的具体信息后被调用 */
        void onQuestionInfo(QuestionInfo questionInfo);

        /** 检查问题是否过期 并 获取问题剩余次数和剩余时间 后被调用 */
        void onCheckResult(QuestionCheckResult result);
    }

}
