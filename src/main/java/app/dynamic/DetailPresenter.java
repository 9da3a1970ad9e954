/*
 * Fetches the detail of one timeline post for the signed-in user with a single GET. The response
 * is parsed into a DynamicDetailBean in asyncExecute and handed to the callback in onSucceed.
 */
package app.dynamic;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.thought.model.DynamicDetailBean;

import app.core.UserSession;
import json.JsonParser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class DetailPresenter extends BasePresenter {
    public final String PATH_DETAIL ="/timeline/detail";
    public Context context;
    public DetailPresenter.DetailCallback callback;

    public DetailPresenter(Context context, DetailPresenter.DetailCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void loadDetail(String timelineId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getInstance(context).getUserId());
        params.put("timelineId", timelineId);
        get(getUrl(PATH_DETAIL), params, context);
    }

    public interface DetailCallback {
        void onDetailLoaded(DynamicDetailBean detail);
    }

    @Override
    public Object asyncExecute(String actionUrl, ResultModel resultModel) {
        // Only detail responses are parsed here; any other URL falls back to BasePresenter.
        if (actionUrl.contains(PATH_DETAIL)) {
            return JsonParser.parse(resultModel.getData(), DynamicDetailBean.class);
        }
        return super.asyncExecute(actionUrl, resultModel);
    }

    @Override
    public void onFailure(String actionUrl, ResultModel resultModel) {
        // A failed detail request reaches the callback as null.
        super.onFailure(actionUrl, resultModel);
        if (actionUrl.contains(PATH_DETAIL)) {
            if (callback != null) {
                callback.onDetailLoaded(null);
            }
        }
    }

    @Override
    public void onSucceed(String actionUrl, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(actionUrl, resultModel);
        if (actionUrl.contains(PATH_DETAIL) && callback != null) {
            Object result = resultModel.getDataModel();
            // A success with no parsed model calls nothing, so the callback sees null only on
            // failure and may get no call at all.
            if (result != null) {
                callback.onDetailLoaded(((DynamicDetailBean) result));
            }
        }
    }
}
