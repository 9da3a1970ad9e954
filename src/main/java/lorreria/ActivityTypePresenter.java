/*
 * Fetches the list of activity types from one endpoint and delivers it, parsed into
 * LorreRiaTypeBean objects, to a TypeLoadCallback. asyncExecute parses the response, onSucceed
 * reads the parsed list back, and onFailure reports null, so callers must treat a null list as a
 * failed load.
 */
package lorreria;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.lorreria.model.LorreRiaTypeBean;

import java.util.HashMap;
import java.util.List;

import json.JsonParser;

import org.json.JSONException;

public class ActivityTypePresenter extends BasePresenter {

    public TypeLoadCallback callback;
    public Context context;

    /**
     * Matched with contains, so any request URL that includes this path is handled here; other
     * URLs fall through to the base class.
     */
    public final String url = "/lorreria/activity-types";

    public ActivityTypePresenter(Context context, TypeLoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void requestTypes() {
        // The request is sent with no query parameters.
        HashMap<String, Object> params = new HashMap<>();
        get(getUrl(url), params, callback);
    }

    @Override
    public Object asyncExecute(String url, ResultModel resultModel) {
        if (url.contains(this.url)) {
            return JsonParser.parseList(resultModel.getData(), LorreRiaTypeBean.class);
        }
        return super.asyncExecute(url, resultModel);
    }


    @Override
    public void onFailure(String url, ResultModel resultModel) {
        super.onFailure(url, resultModel);
        // With no callback, the failure still reaches the base class but is otherwise dropped.
        if (callback == null) {
            return;
        }
        if (url.contains(this.url)) {
            callback.onTypesLoaded(null);
        }
    }

    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(url, resultModel);
        if (callback == null) {
            return;
        }
        if (url.contains(this.url)) {
            // Casts to the list type that asyncExecute produced for this path.
            List<LorreRiaTypeBean> beans = (List<LorreRiaTypeBean>) resultModel.getDataModel();
            callback.onTypesLoaded(beans);
        }
    }


    public interface TypeLoadCallback {
        void onTypesLoaded(List<LorreRiaTypeBean> list);
    }
}
