/*
 * Fetches the list of content types with a GET through the base presenter and passes the result to
 * the listener. asyncExecute turns the response data into a List of CyvaDorTypeBean. onSucceed
 * then casts the data model back to that list type, so the two methods must agree on the type for
 * this URL. The listener receives the list on success and null on failure.
 */
package cyvador;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.cyvador.model.CyvaDorTypeBean;

import java.util.HashMap;
import java.util.List;

import json.JsonParser;

import org.json.JSONException;

/**
 * 内容分类请求
 */
public class ContentTypePresenter extends BasePresenter {

    public final String contentTypesUrl= "/cyvador/content-types";


    public Context context;

    public ContentTypeListener listener;


    public interface ContentTypeListener {

        public void onContentTypesLoaded(List<CyvaDorTypeBean> step);
    }

    public ContentTypePresenter(Context context, ContentTypeListener listener) {
        this.context = context;
        this.listener = listener;
    }


    public void loadContentTypes() {
        // The map stays empty, so the request carries no parameters; the listener is passed along
        // with it.
        HashMap<String,Object> params = new HashMap<String,Object>();
        get(getUrl(contentTypesUrl), params, listener);
    }

    /**
     * Parses the data as a list of CyvaDorTypeBean only for the types URL; other URLs fall
     * through to the base class.
     */
    public Object asyncExecute(String url, ResultModel result) {
        if (url.contains(contentTypesUrl)) {
            return JsonParser.parseList(result.getData(), CyvaDorTypeBean.class);
        }
        return super.asyncExecute(url, result);
    }

    public void onFailure(String url, ResultModel result) {
        super.onFailure(url, result);
        if (listener == null) {
            return;
        }
        // Passing null tells the listener that the load failed, so implementations must handle a
        // null list.
        if (url.contains(contentTypesUrl)) {
            listener.onContentTypesLoaded(null);
        }
    }

    public void onSucceed(String url, ResultModel result) throws JSONException, RemoteException {
        super.onSucceed(url, result);
        if (listener == null) {
            return;
        }
        if (url.contains(contentTypesUrl)) {
            // The unchecked cast is valid only because asyncExecute returned a list for the same
            // URL.
            List<CyvaDorTypeBean> recvObj = (List<CyvaDorTypeBean>) result.getDataModel();
            listener.onContentTypesLoaded(recvObj);
        }
    }
}
