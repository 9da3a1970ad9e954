/*
 * Pages through the timeline question-and-answer listing, with one loader per filter combination.
 * Every loader pre-increments the shared page counter and sends mediaType QUSANS, a class type and
 * a search key of question or answer. Unlike the other presenters, these pass the listener rather
 * than the context as the third argument to get. Responses are parsed into QuestionModelList. A
 * failure steps page back so the same page is asked for again, and a success sets page to the
 * number the server returned.
 */
package app.timeline;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.question.model.QuestionModelList;

import java.util.HashMap;
import java.util.Map;

import json.JsonParser;

import org.json.JSONException;

public class QuestionListPresenter extends BasePresenter {

    public final String listUrl = "/timelinev2/pageTimelineQusAns";

    public static final String SEARCH_QUESTION = "question";
    public static final String SEARCH_ANSWER = "answer";

    public static final String CLASS_NEWER = "newer";
    public static final String CLASS_FOLLOW = "follow";
    public static final String CLASS_HOT = "hot";
    public static final String CLASS_INVITE = "invite";

    public static final String CLASS_MY = "my";

    /**
     * Starts at 0, so the first load of any kind requests page 1.
     */
    public int page = 0;

    public Context context;
    public QuestionListListener listener;

    public QuestionListPresenter(Context context, QuestionListListener inListener) {
        this.context = context;
        this.listener = inListener;
    }

    /**
     * Same as loadQuestionsByClass plus a status filter.
     */
    public void loadListByStatus(String classType, int status) {
        Map<String, Object> argument = new HashMap<>();
        argument.put("page", ++page);
        argument.put("mediaType", "QUSANS");
        argument.put("classType", classType);
        argument.put("searchKey", SEARCH_QUESTION);
        argument.put("status", status);
        get(getUrl(listUrl), argument, listener);
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void loadQuestionsByClass(String classType) {
        Map<String, Object> argument = new HashMap<>();
        argument.put("page", ++page);
        argument.put("mediaType", "QUSANS");
        argument.put("classType", classType);
        argument.put("searchKey", SEARCH_QUESTION);
        get(getUrl(listUrl), argument, listener);
    }

    public void loadAnswersByClass(String classType) {
        Map<String, Object> argument = new HashMap<>();
        argument.put("page", ++page);
        argument.put("mediaType", "QUSANS");
        argument.put("classType", classType);
        argument.put("searchKey", SEARCH_ANSWER);
        get(getUrl(listUrl), argument, listener);
    }

    /**
     * Uses CLASS_MY with an explicit userId to list one user's answers.
     */
    public void loadUserAnswers(String userId) {
        Map<String, Object> argument = new HashMap<>();
        argument.put("page", ++page);
        argument.put("mediaType", "QUSANS");
        argument.put("classType", CLASS_MY);
        argument.put("searchKey", SEARCH_ANSWER);
        argument.put("userId", userId);
        get(getUrl(listUrl), argument, listener);
    }

    public void loadAnswersByTopic(String classType, String topicId) {
        Map<String, Object> argument = new HashMap<>();
        argument.put("page", ++page);
        // Only this loader sets pageSize, asking for 50 items per page; the others leave the size
        // to the server.
        argument.put("pageSize", 50);
        argument.put("mediaType", "QUSANS");
        argument.put("classType", classType);
        argument.put("searchKey", SEARCH_ANSWER);
        argument.put("topicId", topicId);
        get(getUrl(listUrl), argument, listener);
    }

    @Override
    public Object asyncExecute(String function, ResultModel result) {
        if (function.contains(listUrl)) {
            return JsonParser.parseObject(result.getData(), QuestionModelList.class);
        } else {
            return super.asyncExecute(function, result);
        }
    }

    @Override
    public void onFailure(String function, ResultModel result) {
        super.onFailure(function, result);
        if (function.contains(listUrl)) {
            // Undoes the pre-increment even when listener is null. For example, a failed request
            // for page 2 returns page to 1, so the next load asks for 2 again.
            page--;
        }
        if (listener != null) {
            if (function.contains(listUrl)) {
                // Failure is reported as a null list, the same value a success without a parsed
                // model gives.
                listener.onListLoaded(null);
            }
        }
    }

    @Override
    public void onSucceed(String function, ResultModel result) throws JSONException, RemoteException {
        super.onSucceed(function, result);

        if (listener != null) {
            if (function.contains(listUrl)) {
                QuestionModelList list = (QuestionModelList) result.getDataModel();
                // A null model on success leaves page unchanged but still calls onListLoaded with
                // null.
                if (list != null) {
                    // Copies the server's page number so the next pre-increment follows the page
                    // actually received.
                    page = list.getNumber();
                }
                listener.onListLoaded(list);
            }
        }
    }


    public interface QuestionListListener {
        void onListLoaded(QuestionModelList list);
    }
}
