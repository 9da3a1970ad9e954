/*
 * Loads one timeline question's detail and its paged comment lists from two endpoints, telling
 * responses apart by a URL substring. Every comment loader except loadFirstPageComments increments
 * the shared page counter before sending. asyncExecute parses the detail into QuestionDetailBean
 * and comments into AnswersBeanList. onSucceed passes the parsed bean to the listener. After a
 * comments response it also sets the list's hasNext flag and copies the server's page number back
 * into page.
 */
package app.timeline;

import android.content.Context;
import android.os.RemoteException;

import app.core.UserSession;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.question.model.AnswersBeanList;
import com.vellano.vellano.ui.question.model.QuestionDetailBean;

import java.util.HashMap;
import java.util.Map;

import json.JsonParser;

import org.json.JSONException;

public class QuestionDetailPresenter extends BasePresenter {

    public final String detailUrl = "/timeline/detail";
    public final String commentsUrl = "/timeline/comments";

    public static final String SORT_BY_POST_TIME = "postTime";
    public static final String SORT_BY_HOT = "hot";

    /**
     * Last page requested or confirmed by the server; 0 means the next incrementing loader asks
     * for page 1.
     */
    public int page = 0;

    public Context context;
    public QuestionDetailListener listener;

    public QuestionDetailPresenter(Context context, QuestionDetailListener inListener) {
        this.context = context;
        this.listener = inListener;
    }

    public void loadComments(String timelineId) {
        Map<String, Object> argument = new HashMap<>();
        argument.put("timelineId", timelineId);
        // Pre-increment, so page 0 sends page 1. A failed request leaves page incremented, because
        // onFailure does not change it.
        argument.put("page", ++page);
        get(getUrl(commentsUrl), argument, context);
    }

    /**
     * Setting 0 restarts paging so the next incrementing loader requests page 1.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void loadDetail(String timelineId) {
        Map<String, Object> argument = new HashMap<>();
        argument.put("userId", UserSession.getInstance(context).getUserId());
        argument.put("timelineId", timelineId);
        get(getUrl(detailUrl), argument, context);
    }

    @Override
    public Object asyncExecute(String function, ResultModel result) {
        Object bean = null;
        if (function.contains(detailUrl)) {
            // Each URL gets its own bean type, and onSucceed casts by the same substring test, so
            // the two branches must stay in step.
            bean = JsonParser.parseObject(result.getData(), QuestionDetailBean.class);
        } else if (function.contains(commentsUrl)) {
            bean = JsonParser.parseObject(result.getData(), AnswersBeanList.class);
        } else {
            return super.asyncExecute(function, result);
        }
        return bean;
    }

    /**
     * Always asks for page 1 without touching page. A successful reply then sets page to 1 through
     * onSucceed, so a later loadComments asks for page 2.
     */
    public void loadFirstPageComments(String timelineId) {
        Map<String, Object> argument = new HashMap<>();
        argument.put("timelineId", timelineId);
        argument.put("page", 1);
        argument.put("userType", 3);
        get(getUrl(commentsUrl), argument, context);
    }

    /**
     * orderType is sent as orderByDesc; the SORT_BY constants are the values defined here for it.
     */
    public void loadCommentsOrdered(String timelineId, int userType, String orderType) {
        Map<String, Object> argument = new HashMap<>();
        argument.put("timelineId", timelineId);
        argument.put("page", ++page);
        argument.put("userType", userType);
        argument.put("orderByDesc", orderType);
        get(getUrl(commentsUrl), argument, context);
    }

    @Override
    public void onFailure(String function, ResultModel result) {
        super.onFailure(function, result);
        if (listener != null) {
            if (function.contains(detailUrl)) {
                // Failures report null to the matching callback, while a success with a null bean
                // calls neither callback.
                listener.onDetailLoaded(null);
            } else if (function.contains(commentsUrl)) {
                listener.onCommentsLoaded(null);
            }
        }
    }

    @Override
    public void onSucceed(String function, ResultModel result) throws JSONException, RemoteException {
        super.onSucceed(function, result);
        Object bean = result.getDataModel();
        if (listener != null) {
            if (function.contains(detailUrl)) {
                if (bean != null) {
                    listener.onDetailLoaded((QuestionDetailBean) bean);
                }
            } else if (function.contains(commentsUrl)) {
                if (bean != null) {
                    AnswersBeanList list = (AnswersBeanList) bean;
                    // hasNext is true unless the current page equals the total, so page 2 of 5
                    // gives true and page 5 of 5 gives false.
                    list.setHasNext(list.getNumber() != list.getTotalPage());
                    // Syncing page to the server's number keeps the next pre-increment one past
                    // the page actually returned.
                    page = list.getNumber();
                    listener.onCommentsLoaded(list);
                }
            }
        }
    }

    public void loadCommentsByType(String timelineId, int userType) {
        Map<String, Object> argument = new HashMap<>();
        argument.put("timelineId", timelineId);
        argument.put("page", ++page);
        argument.put("userType", userType);
        get(getUrl(commentsUrl), argument, context);
    }

    public interface QuestionDetailListener {
        void onCommentsLoaded(AnswersBeanList list);
        void onDetailLoaded(QuestionDetailBean bean);
    }
}
