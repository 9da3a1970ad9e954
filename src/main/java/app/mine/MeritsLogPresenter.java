/*
 * Loads the merits log one page at a time from the report endpoint. loadPage sends the request,
 * asyncExecute parses the reply into a MeritsLogBean, and onSucceed passes it to the callback. A
 * failure passes null to the callback instead.
 */
package app.mine;

import android.content.Context;
import android.os.RemoteException;

import json.JsonParser;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.mine.model.MeritsLogBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class MeritsLogPresenter extends BasePresenter {
    public int page = 0;

    public Context context;
    public MeritsLogCallback callback;

    public final String meritsLogUrl = "/report/merits-log";

    public interface MeritsLogCallback {
        void onMeritsLogLoaded(MeritsLogBean data);
    }

    public MeritsLogPresenter(Context context, MeritsLogCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void loadPage() {
        Map<String, Object> map = new HashMap<>();
        // Asks for the page after the stored one, e.g. 3 after a reply numbered 2; the field
        // changes only when a reply arrives.
        map.put("page", page + 1);
        get(getUrl(meritsLogUrl), map, context);
    }

    @Override
    public Object asyncExecute(String what, ResultModel resultModel) {
        // Matched by substring, so any request URL containing this path is parsed as a merits log.
        if (what.contains(meritsLogUrl)) {
            return JsonParser.parseObject(resultModel.getData(), MeritsLogBean.class);
        }

        return super.asyncExecute(what, resultModel);
    }

    @Override
    public void onFailure(String s, ResultModel resultModel) {
        super.onFailure(s, resultModel);
        if (callback != null) {
            callback.onMeritsLogLoaded(null);
        }
    }

    @Override
    public void onSucceed(String what, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(what, resultModel);
        MeritsLogBean data = (MeritsLogBean) resultModel.getDataModel();
        // Keeps the server's page number so the next loadPage continues from it.
        page = data.getNumber();
        if (callback != null) {
            callback.onMeritsLogLoaded(data);
        }
    }
}
