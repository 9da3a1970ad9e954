/*
 * Searches questions by title. search sends the current user's id and the filter text as titleLike
 * in a GET to /timelinev2/searchQus. asyncExecute parses the data as a list of QuestionModel, and
 * onSucceed passes that list to the SearchQuestionCallback. On failure the callback receives null.
 * A success with no parsed data produces no callback.
 */
package app.timeline;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.question.model.QuestionModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import app.core.UserSession;

import json.JsonParser;

public class SearchQuestionPresenter extends BasePresenter {
    public final String searchPath = "/timelinev2/searchQus";
    public SearchQuestionCallback callback;
    public Context context;

    public SearchQuestionPresenter(Context context, SearchQuestionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * The filter is sent as given, with no check for empty text.
     */
    public void search(String filter) {
        Map<String, Object> params = new HashMap<>();

        final UserSession session = UserSession.getInstance(context);
        params.put("userId", session.getUserId());
        params.put("titleLike", filter);

        String url = getUrl(searchPath);
        get(url, params, context);
    }

    @Override
    public Object asyncExecute(String type, ResultModel resultModel) {
        if (type.contains(searchPath)) {
            return JsonParser.parseList(resultModel.getData(), QuestionModel.class);
        }
        return super.asyncExecute(type, resultModel);
    }

    @Override
    public void onFailure(String path, ResultModel resultModel) {
        super.onFailure(path, resultModel);
        if (path.contains(searchPath)) {
            if (callback != null)
                callback.onSearchResult(null);
        }
    }

    @Override
    public void onSucceed(String type, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(type, resultModel);
        if (type.contains(searchPath) && callback != null)  {
            Object object = resultModel.getDataModel();
            // A null data model is skipped here, so callers get no call at all rather than null
            // for an empty success.
            if (object != null) {
                callback.onSearchResult((List<QuestionModel>) object);
            }
        }
    }

    public interface SearchQuestionCallback {
        void onSearchResult(List<QuestionModel> listBean);
    }
}
