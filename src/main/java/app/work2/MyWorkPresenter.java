/*
 * Sends the current user's work list and delete requests through the BasePresenter get/post
 * helpers, and turns each response back into a call on MyWorkCallback. asyncExecute parses the
 * list response into a MyWorkModel, which onSucceed then reads from resultModel.getDataModel().
 * onFailure and onSucceed pick their branch by checking whether the action string contains the
 * list path or the delete path. When callback is null, results are dropped silently.
 */
package app.work2;

import android.content.Context;
import android.os.RemoteException;

import json.JsonParser;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.work.model.MyWorkModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 我的工事Presenter
 * 负责：拉取我的工事列表、删除我的工事
 */
public class MyWorkPresenter extends BasePresenter {
    public Context context;
    public MyWorkCallback callback;
    public MyWorkActionListener actionListener;

    public final String listUrl = "/work/list-my-work";
    public final String pageUrl = "/work/page-work";
    public final String addUrl = "/work/add-work";
    public final String deleteUrl = "/work/del-my-work";

    /**
     * Only this constructor wires results back; the other one leaves callback null, so onSucceed
     * and onFailure then ignore every response beyond the base class handling.
     */
    public MyWorkPresenter(Context context, MyWorkCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public MyWorkPresenter(Context context, MyWorkActionListener actionListener) {
        this.context = context;
        this.actionListener = actionListener;
    }

    // 1. 查看我的工事
    public void loadMyWorks() {
        // The list request takes no parameters, so an empty map is sent.
        HashMap<String, Object> pm = new HashMap<>();
        get(getUrl(listUrl), pm, callback);
    }

    // 2. 删除我的工事
    public void deleteMyWork(String workId) {
        Map<String, Object> pm = new HashMap<>();
        pm.put("workId", workId);
        post(getUrl(deleteUrl), pm, callback);
    }

    @Override
    public Object asyncExecute(String action, ResultModel resultModel) {
        // Matching is by substring of the action, so the list path must not appear inside another
        // path handled here.
        if (action.contains(listUrl)) {
            return JsonParser.parseObject(resultModel.getData(), MyWorkModel.class);
        }
        return super.asyncExecute(action, resultModel);
    }

    @Override
    public void onFailure(String action, ResultModel resultModel) {
        super.onFailure(action, resultModel);
        if (action.contains(listUrl)) {
            // A failed load reports null rather than an empty model, so the receiver must
            // null-check it.
            if (callback != null) callback.onMyWorksLoaded(null);
        } else if (action.contains(deleteUrl)) {
            if (callback != null) callback.onMyWorkDeleted(false);
        }
    }

    @Override
    public void onSucceed(String action, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(action, resultModel);
        if (action.contains(listUrl)) {
            if (callback != null) callback.onMyWorksLoaded((MyWorkModel) resultModel.getDataModel());
        } else if (action.contains(deleteUrl)) {
            if (callback != null) callback.onMyWorkDeleted(true);
        }
    }

    public interface MyWorkCallback {
        void onMyWorksLoaded(MyWorkModel model);
        void onMyWorkDeleted(boolean success);
    }

    public interface MyWorkActionListener {
        void onRefresh();
        void onUpdated(boolean showPendingCloseOps);
    }
}
