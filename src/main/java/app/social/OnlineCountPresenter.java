/*
 * Fetches the number of online chat users with a GET built by getChatUrl and delivers the parsed
 * OnlineCountBean to its callback. asyncExecute turns the response data into the bean, and
 * onSucceed casts it back and passes it on.
 */
package app.social;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.home.model.OnlineCountBean;

import org.json.JSONException;

import json.JsonParser;

/**
 * 获取在线人数
 */

public class OnlineCountPresenter extends BasePresenter {

    public interface OnlineCountCallback {

        void onOnlineCountLoaded(OnlineCountBean bean);
    }

    public static final String ONLINE_COUNT_PATH = "/chat/msg/online-usercount";

    public Context context;

    /**
     * Set in the constructor; onSucceed skips delivery when it is null.
     */
    public OnlineCountCallback callback;

    public OnlineCountPresenter(Context context, OnlineCountCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void fetchOnlineCount() {
        get(getChatUrl(ONLINE_COUNT_PATH), null, context);
    }


    @Override
    public Object asyncExecute(String flag, ResultModel rm) {
        // Only flags containing the online-count path are parsed here; others go to the base
        // class.
        if (flag.contains(ONLINE_COUNT_PATH)) {
            return JsonParser.parseObject(rm.getData(), OnlineCountBean.class);
        }
        return super.asyncExecute(flag, rm);
    }

    @Override
    public void onSucceed(String flag, ResultModel rm) throws JSONException, RemoteException {
        super.onSucceed(flag, rm);
        if (flag.contains(ONLINE_COUNT_PATH)) {
            if (callback != null) {
                OnlineCountBean bean = (OnlineCountBean) rm.getDataModel();
                callback.onOnlineCountLoaded(bean);
            }
        }
    }

    @Override
    public void onFailure(String flag, ResultModel rm) {
        super.onFailure(flag, rm);
        // For this path nothing beyond the base handling happens, so the callback hears only of
        // successes.
        if (flag.contains(ONLINE_COUNT_PATH)) {

        }
    }

}
