/*
 * Sends the chat question requests (adding a question, answering or rejecting one, listing
 * unhandled ones) through BasePresenter's post and get, and routes each reply back to an
 * AnswerCallback. Every reply method picks its branch by testing whether the request path contains
 * one of the three path strings. asyncExecute parses the response data into the bean for that
 * path, and onSucceed casts getDataModel() to that same bean type. The answering field is written
 * before each answer-or-reject request and read when its reply arrives, because both actions share
 * one path.
 */
package app.ui.chat;

import app.core.UserSession;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.answer.model.AnswerResult;
import com.vellano.vellano.ui.answer.model.QuestionBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import json.JsonParser;

/** 处理回答相关的网络请求 */
public class AnswerPresenter extends BasePresenter {
    /** 添加问题的请求路径 */
    public static final String ADD_QUESTION_PATH = "/chat/msg/add-question";
    /** 回答或拒绝的请求路径 */
    public final String answerPath = "/chat/msg/answer-or-reject";
    /** 获取未回答问题的请求路径 */
    public final String rejectPath = "/chat/msg/get-undeal-question";
    public Context context;
    /**
     * Receives every result; both reply handlers return early when it is null, onFailure only
     * after its superclass call.
     */
    public AnswerCallback callback;
    /**
     * Only the most recent answerQuestion or rejectQuestion call sets it, so if both are pending,
     * both replies are read as that last kind.
     */
    public boolean answering; //当前请求是回答还是拒绝

    public AnswerPresenter(Context context,AnswerCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** 请求添加问题 */
    public void addQuestion(String question) {
        Map<String,Object> params = new HashMap<>();
        params.put("question", question );
        params.put("userId", UserSession.getInstance(context).getUserId());
        post(getChatUrl(ADD_QUESTION_PATH),params, context);
    }

    /** 请求回答该问题 */
    public void answerQuestion(String questionId) {
        // Set before posting so the reply on the shared answer path is reported through
        // onAnswerResult.
        answering = true;
        Map<String,Object> params = new HashMap<>();
        params.put("questionId", questionId ); //问题的sessionId
        params.put("reject", false ); //拒绝 还是 答题
        params.put("userId", UserSession.getInstance(context).getUserId());
        post(getChatUrl(answerPath),params, context);
    }

    /** 请求拒绝问道 */
    public void rejectQuestion(String questionId) {
        // Cleared before posting so both success and failure of this reply go to onAnswerDone.
        answering = false;
        Map<String,Object> params = new HashMap<>();
        params.put("questionId", questionId ); //问题的sessionId
        params.put("reject", true ); //拒绝 还是 答题
        params.put("userId", UserSession.getInstance(context).getUserId());
        post(getChatUrl(answerPath),params, context);
    }

    /** 从后台获取未回答的问题列表 */
    public void loadUndealQuestions() {
        // No parameters are sent with this GET request.
        Map<String,Object> params = null;
        get(getChatUrl(rejectPath),params, context);
    }

    @Override public Object asyncExecute(String path, ResultModel model) {
        // The get-undeal-question path is held in rejectPath, so this branch yields the
        // unhandled-question list.
        if( path.contains(rejectPath) ){
            return JsonParser.parse(model.getData(),QuestionBean.class);
        }else if( path.contains(ADD_QUESTION_PATH) ){
            // Adding a question produces no parsed data; onSucceed only reports success for it.
            return null;
        }else if( path.contains(answerPath) ){
            return JsonParser.parse(model.getData(),AnswerResult.class);
        }
        return null;
    }

    @Override public void onFailure(String path, ResultModel model) {
        super.onFailure(path, model);
        if( callback == null) return;
        if( path.contains(rejectPath)){
            callback.onUndealQuestions(false,null);
        }else if( path.contains(ADD_QUESTION_PATH) ){
            callback.onAddQuestion(false);
        }else if( path.contains(answerPath) ){
            // Same split as onSucceed: an answer failure reports onAnswerResult(false, null), a
            // rejection failure reports onAnswerDone(false).
            if( answering ){
                callback.onAnswerResult(false,null);
            }else{
                callback.onAnswerDone(false);
            }
        }
    }

    @Override public void onSucceed(String path, ResultModel model) throws JSONException, RemoteException {
        if( callback == null ) return;
        if( path.contains(rejectPath) ){
            QuestionBean result = (QuestionBean) model.getDataModel();
            callback.onUndealQuestions(true, result);
        }else if( path.contains(ADD_QUESTION_PATH)){
            callback.onAddQuestion(true);
        }else if( path.contains(answerPath) ){
            Object obj = model.getDataModel();
            // Example: an answer request whose data parsed to null, or to another type, still
            // lands here and calls onAnswerDone(true), as does every rejection whatever its data.
            if( obj == null || !(obj instanceof AnswerResult) || ! answering ){ //拒绝问题
                callback.onAnswerDone(true);
            }else{ //回答问题, 获得回答结果
                AnswerResult result = (AnswerResult) obj;
                callback.onAnswerResult(true,result);
            }
        }
    }

    /**
     * Each method takes a success flag and, where a payload exists, receives null with it on
     * failure.
     */
    public interface AnswerCallback {
        /** 接收到未回答问题列表 */
        void onUndealQuestions(boolean success, QuestionBean questions);

        /** 回答问题的结果 */
        void onAnswerResult(boolean success, AnswerResult answerResult);

        /** 添加问题 */
        void onAddQuestion(boolean success);

        /** 拒绝问题或没有回答结果时被调用 */
        void onAnswerDone(boolean success);
    }
}
