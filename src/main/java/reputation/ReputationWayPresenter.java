/*
 * One GET with no parameters. The response is parsed as a list of ReputationWayModel and delivered
 * to the callback, with null standing for failure. Responses for other URLs get only the base
 * handling.
 */
package reputation;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.reputation.model.ReputationWayModel;

import java.util.List;

import json.JsonParser;
import org.json.JSONException;

/**
 * Loads the ways of earning reputation, each with whether the user has done it.
 */
public class ReputationWayPresenter extends BasePresenter {

    public Context context;
    public WayListCallback callback;

    public final String path = "/user/reputation-ways";

    public ReputationWayPresenter(Context context, WayListCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void load() {
        get(getUrl(path), null, context);
    }

    @Override
    public Object asyncExecute(String url, ResultModel resultModel) {
        if (url.contains(path)) {
            // onSucceed casts getDataModel() to a list of ReputationWayModel, so this parse and
            // that cast must agree. The cast is unchecked.
            return JsonParser.parseList(resultModel.getData(), ReputationWayModel.class);
        }
        return super.asyncExecute(url, resultModel);
    }

    @Override
    public void onFailure(String url, ResultModel resultModel) {
        super.onFailure(url, resultModel);
        // null tells the screen the load failed, so it keeps what it shows.
        if (callback != null && url.contains(path)) {
            callback.onEventTypesLoaded(null);
        }
    }

    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(url, resultModel);
        // With a null callback, both the success and the failure result are dropped after the base
        // handling.
        if (callback != null && url.contains(path)) {
            callback.onEventTypesLoaded((List<ReputationWayModel>) resultModel.getDataModel());
        }
    }

    /**
     * Implementers must treat null as a failed load, since onFailure sends it.
     */
    public interface WayListCallback {
        void onEventTypesLoaded(List<ReputationWayModel> ways);
    }
}
