/*
 * Requests one page of content for a type id through the base presenter's post and parses the
 * response into a CyvaDorBeanList in asyncExecute. onSucceed then hands that list to the listener.
 * The counter pageIndex is shared by the methods: loadPage increments it before sending, onFailure
 * decrements it, and onSucceed overwrites it with the number the server returns. On failure the
 * listener receives null, so callers must check for it.
 */
package cyvador;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.cyvador.model.CyvaDorBeanList;

import java.util.HashMap;
import java.util.Map;

import json.JsonParser;

import org.json.JSONException;

/**
 * 内容分页请求细化
 */
public class ContentPagePresenter extends BasePresenter {

    public final String pageUrl = "/cyvador/page-content";

    public Context context;

    public ContentPageListener listener;

    /**
     * Starting at 0 means the first loadPage sends pageIndex 1; setPageIndex(0) restarts paging
     * from the first page.
     */
    public int pageIndex = 0;


    public interface ContentPageListener {

        public void onContentLoaded(CyvaDorBeanList data);
    }

    public ContentPagePresenter(Context context, ContentPageListener listener) {
        this.context = context;
        this.listener = listener;
    }


    public void loadPage(String typeId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("typeId", typeId);
        // The index advances before sending and is rolled back in onFailure when the request fails.
        params.put("pageIndex", ++pageIndex);
        post(getUrl(pageUrl), params, listener);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Object asyncExecute(String url, ResultModel result) {
        // Matching uses contains, so any URL that includes pageUrl is parsed here; every other URL
        // goes to the base class.
        if (url.contains(pageUrl)) {
            return JsonParser.parseObject(result.getData(), CyvaDorBeanList.class);
        }
        return super.asyncExecute(url, result);
    }

    public void onFailure(String url, ResultModel result) {
        super.onFailure(url, result);
        if (url.contains(pageUrl)) {
            // The rollback runs before the listener check, so the index is restored even when no
            // listener is set.
            pageIndex--;
        }
        if (listener == null) {
            return;
        }
        if (url.contains(pageUrl)) {
            listener.onContentLoaded(null);
        }
    }

    public void onSucceed(String url, ResultModel result) throws JSONException, RemoteException {
        super.onSucceed(url, result);
        if (listener == null) {
            return;
        }
        if (url.contains(pageUrl)) {
            CyvaDorBeanList recvObj = (CyvaDorBeanList) result.getDataModel();
            // The server's number replaces the local counter. If it returns 3, the next loadPage
            // sends 4.
            pageIndex = ((CyvaDorBeanList) recvObj).getNumber();
            listener.onContentLoaded(recvObj);
        }
    }
}
