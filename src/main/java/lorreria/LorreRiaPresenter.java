/*
 * Loads a paged, filterable activity list by posting to one endpoint and hands each page, parsed
 * into CyvaDorListBean, to a PageLoadCallback. pageIndex is shared state: each request
 * pre-increments it, a failure rolls it back, and a success overwrites it with the page number the
 * server returns. To start again from the first page, pageIndex must be reset through setPageIndex
 * before requestPage is called.
 */
package lorreria;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.lorreria.model.CyvaDorListBean;

import java.util.HashMap;
import java.util.Map;

import json.JsonParser;

import org.json.JSONException;

public class LorreRiaPresenter extends BasePresenter {

    public PageLoadCallback callback;
    public Context context;

    public final String pageUrl = "/lorreria/page-activity";
    /**
     * Holds the last page requested or confirmed; 0 means none yet, so the first request sends 1.
     */
    public int pageIndex = 0;

    public LorreRiaPresenter(Context context, PageLoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * 根据条件搜索列表
     */
    public void requestPage(String typeId, String cityCode, String startTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        // Null or empty filters are left out of the body instead of being sent as blank values.
        if (!TextUtils.isEmpty(typeId)) {
            params.put("typeId", typeId);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            params.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(startTime)) {
            params.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("endTime", endTime);
        }
        // Pre-increment: with pageIndex at 0 this sends 1 and leaves the field at 1 before any
        // reply arrives.
        params.put("pageIndex", ++pageIndex);
        post(getUrl(pageUrl), params, callback);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Sends only the page number, without the type, city or time filters that requestPage can add.
     */
    public void loadNextPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", ++pageIndex);
        post(getUrl(pageUrl), params, callback);
    }

    @Override
    public Object asyncExecute(String url, ResultModel resultModel) {
        if (url.contains(pageUrl)) {
            return JsonParser.parseObject(resultModel.getData(), CyvaDorListBean.class);
        }
        return super.asyncExecute(url, resultModel);
    }


    @Override
    public void onFailure(String url, ResultModel resultModel) {
        super.onFailure(url, resultModel);
        if (url.contains(pageUrl)) {
            // Undoes the pre-increment so the same page is asked for again next time; for example,
            // 3 goes back to 2 and the retry sends 3. This runs before the null-callback check, so
            // the counter stays correct even with no listener.
            pageIndex--;
        }
        if (callback == null) {
            return;
        }
        if (url.contains(pageUrl)) {
            callback.onPageLoaded(null);
        }
    }

    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(url, resultModel);
        if (callback == null) {
            return;
        }
        if (url.contains(pageUrl)) {
            CyvaDorListBean model = (CyvaDorListBean) resultModel.getDataModel();
            // The server's page number replaces the local counter, so the next request asks for
            // the page after it.
            pageIndex = model.getNumber();
            callback.onPageLoaded(model);
        }
    }


    public interface PageLoadCallback {
        void onPageLoaded(CyvaDorListBean bean);
    }
}
