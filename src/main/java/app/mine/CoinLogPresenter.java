/*
 * Loads the coin log one page at a time from the report endpoint. loadPage sends the request,
 * asyncExecute parses the reply into a CoinLogBean, and onSucceed passes it to the callback. A
 * failure passes null to the callback instead.
 */
package app.mine;

import android.content.Context;
import android.os.RemoteException;

import json.JsonParser;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.mine.model.CoinLogBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class CoinLogPresenter extends BasePresenter {
    public int page = 0;

    public Context context;
    public CoinLogCallback callback;

    public final String coinLogUrl = "/report/coin-log";

    public interface CoinLogCallback {
        void onCoinLogLoaded(CoinLogBean data);
    }

    public CoinLogPresenter(Context context, CoinLogCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void loadPage() {
        Map<String, Object> map = new HashMap<>();
        // Asks for the page after the stored one, e.g. 1 after a reply numbered 0; the field
        // changes only when a reply arrives.
        map.put("page", page + 1);
        get(getUrl(coinLogUrl), map, context);
    }

    @Override
    public Object asyncExecute(String what, ResultModel resultModel) {
        // Matched by substring, so any request URL containing this path is parsed as a coin log.
        if (what.contains(coinLogUrl)) {
            return JsonParser.parseObject(resultModel.getData(), CoinLogBean.class);
        }

        return super.asyncExecute(what, resultModel);
    }

    @Override
    public void onFailure(String s, ResultModel resultModel) {
        super.onFailure(s, resultModel);
        if (callback != null) {
            callback.onCoinLogLoaded(null);
        }
    }

    @Override
    public void onSucceed(String what, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(what, resultModel);
        CoinLogBean data = (CoinLogBean) resultModel.getDataModel();
        // Keeps the server's page number so the next loadPage continues from it.
        page = data.getNumber();
        if (callback != null) {
            callback.onCoinLogLoaded(data);
        }
    }
}
