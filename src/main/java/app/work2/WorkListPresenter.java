/*
 * Pages through the work list with an optional name filter, adds and deletes works, and reports
 * each outcome through WorkListCallback. currentPage is the shared paging state: loadPage sets it
 * to the requested page before sending, and a successful page response overwrites it with the page
 * number the server returns. loadNextPage and loadNextPageFiltered continue from that value. The
 * page response is parsed into WorkListModel by asyncExecute and read back in onSucceed; add and
 * delete report only true or false.
 */
package app.work2;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import json.JsonParser;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.work.model.WorkListModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 工事列表Presenter
 * 负责：
 * 1. 分页查询工事列表（支持关键词模糊搜索）
 * 2. 添加工事
 * 3. 工事删除
 */
public class WorkListPresenter extends BasePresenter {

    public Context context;
    public WorkListCallback callback;

    public final String pageUrl = "/work/page-work";
    public final String addUrl = "/work/add-work";
    public final String deleteUrl = "/work/del-work";
    /**
     * Starts at 0, so the first loadNextPage requests page 1.
     */
    public int currentPage = 0;

    public WorkListPresenter(Context context, WorkListCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * 分页查询工事列表（支持模糊搜索）
     * @param page 页码
     * @param keyword 搜索关键词（空则不搜索）
     */
    public void loadPage(int page, String keyword) {
        this.currentPage = page;
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        // An empty or null keyword leaves out nameLike, so the request is unfiltered; the page
        // size is fixed at 20.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("nameLike", keyword);
        }
        get(getUrl(pageUrl), params, callback);
    }

    /**
     * 设置当前页码
     */
    public void setPage(int page) {
        this.currentPage = page;
    }

    /**
     * 加载下一页（带关键词）
     */
    public void loadNextPageFiltered(String keyword) {
        loadPage(currentPage + 1, keyword);
    }

    /**
     * 加载下一页（不带关键词）
     */
    public void loadNextPage() {
        // Passing an empty keyword drops any filter that earlier pages used.
        loadPage(currentPage + 1, "");
    }

    /**
     * 添加工事
     * @param workName 工事名称
     */
    public void addWork(String workName) {
        Map<String, Object> params = new HashMap<>();
        params.put("workName", workName);
        post(getUrl(addUrl), params, callback);
    }

    /**
     * 删除工事
     * @param workId 工事ID
     */
    public void deleteWork(String workId) {
        Map<String, Object> params = new HashMap<>();
        params.put("workId", workId);
        post(getUrl(deleteUrl), params, callback);
    }

    @Override
    public Object asyncExecute(String action, ResultModel resultModel) {
        if (action.contains(pageUrl)) {
            return JsonParser.parseObject(resultModel.getData(), WorkListModel.class);
        }
        return super.asyncExecute(action, resultModel);
    }

    @Override
    public void onFailure(String action, ResultModel resultModel) {
        super.onFailure(action, resultModel);
        if (action.contains(pageUrl)) {
            // A failed page load reports null, and currentPage keeps the requested value, so after
            // a failed loadPage(2) the next loadNextPage asks for page 3.
            if (callback != null) callback.onPageLoaded(null);
        } else if (action.contains(addUrl)) {
            if (callback != null) callback.onAdded(false);
        } else if (action.contains(deleteUrl)) {
            if (callback != null) callback.onDeleted(false);
        }
    }

    @Override
    public void onSucceed(String action, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(action, resultModel);
        if (action.contains(pageUrl)) {
            if (callback != null) {
                WorkListModel model = (WorkListModel) resultModel.getDataModel();
                // Syncs paging to the server's page number; for example, after loadPage(3)
                // succeeds with number 3, the next loadNextPage requests page 4. This update
                // happens only when a callback is set.
                currentPage = model.getNumber();
                callback.onPageLoaded(model);
            }
        } else if (action.contains(addUrl)) {
            if (callback != null) callback.onAdded(true);
        } else if (action.contains(deleteUrl)) {
            if (callback != null) callback.onDeleted(true);
        }
    }

    public interface WorkListCallback {
        void onPageLoaded(WorkListModel model);
        void onAdded(boolean success);
        void onDeleted(boolean success);
    }
}
