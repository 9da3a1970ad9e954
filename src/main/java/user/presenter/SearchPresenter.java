/*
 * Searches users by keyword on behalf of the signed-in user and returns the matches to a
 * SearchCallback. searchUsers sends a GET with the session user id and the keyword. For the search
 * path, asyncExecute parses the data into a list of FansUserBean; for other paths it defers to
 * BasePresenter. onSucceed and onFailure report back through the callback.
 */
package user.presenter;

import app.core.UserSession;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.user.model.FansUserBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import json.JsonParser;

public class SearchPresenter extends BasePresenter {
    public interface SearchCallback {
        void onSearchResult(List<FansUserBean> resultList);
    }
    public Context context;
    public SearchCallback callback;
    public final String searchUrl = "/home/search-by-keywords";

    public SearchPresenter(Context context, SearchCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void searchUsers(String keyWord) {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", UserSession.getInstance(context).getUserId());
        // The keyword is sent exactly as given, including an empty one; no trimming or filtering
        // happens here.
        param.put("keyWords", keyWord);
        get(getUrl(searchUrl), param, context);
    }

    @Override
    public Object asyncExecute(String apiUrl, ResultModel result) {
        if (apiUrl.contains(searchUrl)) {
            return JsonParser.parseList(result.getData(), FansUserBean.class);
        }

        return super.asyncExecute(apiUrl, result);
    }

    @Override
    public void onFailure(String apiUrl, ResultModel resultModel) {
        super.onFailure(apiUrl, resultModel);
        if (apiUrl.contains(searchUrl)) {
            if (callback != null) {
                // A null list signals failure, and callers must tell it apart from an empty result
                // list.
                callback.onSearchResult(null);
            }
        }
    }

    @Override
    public void onSucceed(String apiUrl, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(apiUrl, resultModel);

        if (apiUrl.contains(searchUrl)) {
            List<FansUserBean> resultList = (List<FansUserBean>) resultModel.getDataModel();
            // A null parsed list yields no callback on success, unlike failure, which calls back
            // with null.
            if (resultList != null && callback != null) {
                callback.onSearchResult(resultList);
            }
        }
    }
}
