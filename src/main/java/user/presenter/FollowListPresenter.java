/*
 * Loads one page of a user's fans or followings list and hands the parsed page to a
 * FollowListCallback. loadPage picks the endpoint from listType, optionally shows a LoadingDialog,
 * and issues a GET through BasePresenter. asyncExecute parses the response data into a
 * FollowingsOrFansBean. onSucceed and onFailure both dismiss the dialog, and only success passes
 * the page on.
 */
package user.presenter;

import app.core.UserSession;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.home.model.FollowingsOrFansBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import app.dialog.LoadingDialog;
import app.net.StringUtils;
import json.JsonParser;

public class FollowListPresenter extends BasePresenter {
    public interface FollowListCallback {
        void onPageLoaded(FollowingsOrFansBean result);
    }

    public Context context;
    public FollowListCallback callback;
    public final String fansUrl = "/user/fans";
    public final String followingsUrl = "/user/followings";
    public LoadingDialog progressDialog;

    /**
     * 1 selects the fans endpoint; any other value selects followings.
     */
    public int listType;
    /**
     * An empty value makes loadPage send the signed-in user's id instead.
     */
    public String targetUserId;

    public FollowListPresenter(Context context, FollowListCallback callback, int listType, String targetUserId) {
        this.context = context;
        this.callback = callback;
        this.listType = listType;
        this.targetUserId = targetUserId;
    }

    public void loadPage(int page, boolean withLoading) {

        if (withLoading) {
            // Created lazily and kept, so repeated page loads reuse one dialog.
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(context);
            }

            progressDialog.show();
        }

        Map<String, Object> param = new HashMap<>();
        param.put("userId", StringUtils.isEmpty(targetUserId) ? UserSession.getInstance(context).getUserId() : targetUserId);
        param.put("page", page);

        get(getUrl(listType == 1 ? fansUrl : followingsUrl), param, context);
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    @Override
    public Object asyncExecute(String apiUrl, ResultModel result) {
        return JsonParser.parseObject(result.getData(), FollowingsOrFansBean.class);
    }

    @Override
    public void onFailure(String apiUrl, ResultModel resultModel) {
        super.onFailure(apiUrl, resultModel);

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onSucceed(String apiUrl, ResultModel resultModel) throws JSONException, RemoteException {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (callback != null) {
            // The cast matches the type asyncExecute parses into; with a null callback the page is
            // dropped once the dialog closes.
            callback.onPageLoaded((FollowingsOrFansBean) resultModel.getDataModel());
        }
    }
}
