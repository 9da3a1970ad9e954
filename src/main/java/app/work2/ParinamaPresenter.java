/*
 * Issues list, default, set-default, edit and delete requests for palindr records, and routes each
 * response to one of three callback interfaces. asyncExecute parses the list response into a List
 * of ParinamaModel and the my-default response into a single ParinamaModel; onSucceed casts
 * resultModel.getDataModel() back to those types, so the parse and the cast for a path must agree.
 * Each constructor sets exactly one callback and leaves the other two null. Every dispatch branch
 * requires its callback to be non-null, so a presenter reports results only through the callback
 * it was built with.
 */
package app.work2;

import android.content.Context;
import android.os.RemoteException;

import json.JsonParser;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.work.model.ParinamaModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 执焦 Presenter
 * 负责：
 * 1. 查看执焦列表
 * 2. 查看和设置我的执焦
 * 3. 编辑和删除执焦
 */
public class ParinamaPresenter extends BasePresenter {

    public Context context;
    public ListCallback listCallback;
    public DefaultCallback defaultCallback;
    public EditCallback editCallback;

    public final String listUrl = "/work/list-palindr";
    public final String setDefaultUrl = "/work/set-default-palindr";
    public final String myDefaultUrl = "/work/my-default-palindr";
    public final String editUrl = "/work/edit-palindr";
    public final String deleteUrl = "/work/del-palindr";

    public ParinamaPresenter(Context context, ListCallback listCallback) {
        this.context = context;
        this.listCallback = listCallback;
    }

    public ParinamaPresenter(Context context, DefaultCallback defaultCallback) {
        this.context = context;
        this.defaultCallback = defaultCallback;
    }

    public ParinamaPresenter(Context context, EditCallback editCallback) {
        this.context = context;
        this.editCallback = editCallback;
    }

    // 1. 查看执焦列表
    public void loadList() {
        HashMap<String, Object> pm = new HashMap<>();
        get(getUrl(listUrl), pm, listCallback);
    }

    // 2. 查看我的执焦
    public void loadMyDefault() {
        get(getUrl(myDefaultUrl), null, defaultCallback);
    }

    // 3. 设置我的执焦
    public void setDefault(String palindrId) {
        Map<String, Object> pm = new HashMap<>();
        pm.put("palindrId", palindrId);
        post(getUrl(setDefaultUrl), pm, listCallback);
    }

    // 4. 编辑执焦
    public void editParinama(String id, String content) {
        // Edit sends the record under the key id, while delete below sends the same kind of id
        // under palindrId.
        Map<String, Object> pm = new HashMap<>();
        pm.put("id", id);
        pm.put("content", content);
        post(getUrl(editUrl), pm, editCallback);
    }
    /**
     * Deletes by id; its result is matched against deleteUrl in onSucceed and onFailure.
     */
    public void deleteParinama(String id) {
        Map<String, Object> pm = new HashMap<>();
        pm.put("palindrId", id);
        post(getUrl(deleteUrl), pm, editCallback);
    }
    @Override
    public Object asyncExecute(String action, ResultModel resultModel) {
        if (action.contains(listUrl)) {
            // The list path returns a JSON array, hence parseList; my-default returns one object,
            // hence parseObject.
            return JsonParser.parseList(resultModel.getData(), ParinamaModel.class);
        } else if (action.contains(myDefaultUrl)) {
            return JsonParser.parseObject(resultModel.getData(), ParinamaModel.class);
        }
        return super.asyncExecute(action, resultModel);
    }

    @Override
    public void onFailure(String action, ResultModel resultModel) {
        super.onFailure(action, resultModel);
        // Each branch tests the path and the callback together, so when the matching callback is
        // null the chain falls through the remaining branches, none of which match, and nothing is
        // reported.
        if (action.contains(listUrl) && listCallback != null) {
            // Failures report null or false, so receivers must treat null as a failed load, not as
            // an empty list.
            listCallback.onList(null);
        } else if (action.contains(myDefaultUrl) && defaultCallback != null) {
            defaultCallback.onDefault(null);
        } else if (action.contains(editUrl) && editCallback != null) {
            editCallback.onEdited(false);
        } else if (action.contains(deleteUrl) && listCallback != null) {
            listCallback.onDeleted(false);
        }
    }

    @Override
    public void onSucceed(String action, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(action, resultModel);
        if (action.contains(listUrl) && listCallback != null) {
            // This unchecked cast relies on asyncExecute having produced a List of ParinamaModel
            // for this path.
            listCallback.onList((List<ParinamaModel>) resultModel.getDataModel());
        } else if (action.contains(myDefaultUrl) && defaultCallback != null) {
            defaultCallback.onDefault((ParinamaModel) resultModel.getDataModel());
        } else if (action.contains(editUrl) && editCallback != null) {
            editCallback.onEdited(true);
        } else if (action.contains(deleteUrl) && listCallback != null) {
            listCallback.onDeleted(true);
        }
    }

    // 回调接口
    public interface ListCallback {
        void onList(List<ParinamaModel> list);

        void onDeleted(boolean success);
    }

    public interface DefaultCallback {
        void onDefault(ParinamaModel model);
    }

    public interface EditCallback {
        void onEdited(boolean success);
    }
}
