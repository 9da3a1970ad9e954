/*
 * Loads a ContentStsBean for one user with a GET to the path below. It parses the reply body and
 * passes the bean to the StsCallback, or passes null when the request fails.
 */
package user.presenter;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.user.model.ContentStsBean;

import java.util.HashMap;
import java.util.Map;

import json.JsonParser;

import org.json.JSONException;

public class ContentStsPresenter extends BasePresenter {
    /**
     * Matched with contains() against response URLs, so only replies to this request reach the
     * callback.
     */
    public final String stsPath = "/timelinev2/my-content-sts";
    public StsCallback callback;
    public Context context;

    public ContentStsPresenter(Context context, StsCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void requestContentSts(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        get(getUrl(stsPath), map, context);
    }

    @Override
    public Object asyncExecute(String url, ResultModel resultModel) {
        if (url.contains(stsPath)) {
            return JsonParser.parseObject(resultModel.getData(), ContentStsBean.class);
        }
        return super.asyncExecute(url, resultModel);
    }


    @Override
    public void onFailure(String url, ResultModel resultModel) {
        super.onFailure(url, resultModel);

        // A failure reaches the callback as a null bean.
        if (url.contains(stsPath)) {
            if (callback != null) {
                callback.onStsLoaded(null);
            }
        }
    }

    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {

        super.onSucceed(url, resultModel);

        if (url.contains(stsPath)) {
            if (callback != null) {
                Object dataModel = resultModel.getDataModel();
                // A success with no parsed model is not forwarded, so the callback sees null only
                // after failures and hears nothing for an empty reply.
                if (dataModel != null) {
                    callback.onStsLoaded((ContentStsBean) dataModel);
                }
            }
        }
    }


    /**
     * Called with the parsed bean after a successful request, or with null after a failed one.
     */
    public interface StsCallback {
        void onStsLoaded(ContentStsBean bean);
    }
}
