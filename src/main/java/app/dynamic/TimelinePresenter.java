/*
 * Pages through the main timeline and the followed-users timeline. Each load asks for the page
 * after the one stored in currentPage or followPage, and onSucceed replaces that value with the
 * page number the server returns, so a run of calls walks forward one page at a time. Responses
 * are parsed into UserMediaInfoList in asyncExecute and routed to the matching callback method by
 * URL, while failures pass null.
 */
package app.dynamic;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.home.model.UserMediaInfoList;

import json.JsonParser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class TimelinePresenter extends BasePresenter {

    public final String PATH_TIMELINE = "/timelinev2/pageTimeline";
    public final String PATH_FOLLOW_TIMELINE = "/timelinev2/pageFollowTimeline";

    public Context context;
    public TimelinePresenter.TimelineCallback callback;

    public TimelinePresenter(Context context, TimelinePresenter.TimelineCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Both start at 0, so the first request asks for page 1; loadUserTimeline and loadNextPage use
     * the same path and share currentPage.
     */
    public int currentPage = 0;
    public int followPage = 0;
    /**
     * The topic whose posts loadNextPage asks for; null asks for every post.
     */
    public String topicId;

    public void loadUserTimeline(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", currentPage+1);
        // An empty userId leaves the filter out of the request.
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId",userId);
        }
        get(getUrl(PATH_TIMELINE), params, callback);
    }

    /**
     * Sets the main page index and restarts the follow timeline; e.g. setPageIndex(0) makes the
     * next loadNextPage ask for page 1, and the next loadNextFollowPage for page 1 too.
     */
    public void setPageIndex(int page) {
        currentPage = page;
        followPage = 0;
    }

    public void loadNextPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", currentPage+1);
        if (!TextUtils.isEmpty(topicId)) {
            params.put("topicId", topicId);
        }
        get(getUrl(PATH_TIMELINE), params, callback);
    }

    public void loadNextFollowPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", followPage+1);
        get(getUrl(PATH_FOLLOW_TIMELINE), params, context);
    }

    public interface TimelineCallback {
        void onTimelineLoaded(UserMediaInfoList page);
        void onFollowTimelineLoaded(UserMediaInfoList page);
    }

    @Override
    public Object asyncExecute(String actionUrl, ResultModel resultModel) {
        // The follow path does not contain the main path as a substring, so each response takes
        // its own branch.
        if (actionUrl.contains(PATH_TIMELINE)) {
            return JsonParser.parse(resultModel.getData(), UserMediaInfoList.class);
        } else if (actionUrl.contains(PATH_FOLLOW_TIMELINE)) {
            return JsonParser.parse(resultModel.getData(), UserMediaInfoList.class);
        }
        return super.asyncExecute(actionUrl, resultModel);
    }

    @Override
    public void onFailure(String actionUrl, ResultModel resultModel) {
        super.onFailure(actionUrl, resultModel);
        if (callback != null) {
            if (actionUrl.contains(PATH_TIMELINE)) {
                callback.onTimelineLoaded(null);
            } else if (actionUrl.contains(PATH_FOLLOW_TIMELINE)) {
                callback.onFollowTimelineLoaded(null);
            }
        }
    }

    @Override
    public void onSucceed(String actionUrl, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(actionUrl, resultModel);
        // With no callback set, page numbers are not updated either.
        if (callback == null) {
            return;
        }
        if (actionUrl.contains(PATH_TIMELINE)) {
            UserMediaInfoList page = ((UserMediaInfoList)resultModel.getDataModel());
            // The server's page number, not the requested one, becomes the new index.
            currentPage = page.getNumber();
            callback.onTimelineLoaded(page);
        } else if (actionUrl.contains(PATH_FOLLOW_TIMELINE)) {
            UserMediaInfoList page = ((UserMediaInfoList)resultModel.getDataModel());
            followPage = page.getNumber();
            callback.onFollowTimelineLoaded(page);
        }
    }
}
