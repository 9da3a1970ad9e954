/*
 * Loads pages of hot fans from /user/hot-fans through BasePresenter and reports each parsed
 * UserBeanList to a HotFansCallback, or null on failure. page pre-increments on each request and
 * drops by one on failure, never below 0. On success it is set to the page number the server
 * returned, and setPage(0) restarts from page 1.
 */
package app.timeline;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.user.model.UserBeanList;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import json.JsonParser;

public class HotFansPresenter extends BasePresenter {
    public final String path = "/user/hot-fans";
    public HotFansCallback callback;
    public Context context;
    public int page = 0;

    public HotFansPresenter(Context context, HotFansCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * timelineId is sent as the type parameter, and only when it is non-empty.
     */
    public void loadHotFans(String timelineId) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", ++page);
        if (!TextUtils.isEmpty(timelineId))
            params.put("type", timelineId);
        get(getUrl(path), params, callback);
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Sends only the next page number, without a type parameter.
     */
    public void loadNextPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", ++page);
        get(getUrl(path), params, callback);
    }

    @Override
    public Object asyncExecute(String type, ResultModel resultModel) {
        if (type.contains(path)) {
            return JsonParser.parseObject(resultModel.getData(), UserBeanList.class);
        }
        return super.asyncExecute(type, resultModel);
    }

    @Override
    public void onFailure(String path, ResultModel resultModel) {
        super.onFailure(path, resultModel);
        if (path.contains(this.path) && page > 0)
            page--;
        if (callback != null && path.contains(this.path)) {
            callback.onFansLoaded(null);
        }
    }

    @Override
    public void onSucceed(String type, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(type, resultModel);
        if (callback == null)
            return;
        // The page is taken from the response, so a server that answers a different page than
        // requested moves the counter to that page.
        UserBeanList comments = (UserBeanList) resultModel.getDataModel();
        if (type.contains(path)) {
            this.page = comments.getNumber();
            callback.onFansLoaded(comments);
        }
    }

    public interface HotFansCallback {
        void onFansLoaded(UserBeanList fans);
    }
}
