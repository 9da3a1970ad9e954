/*
 * Sends one POST with the user id, phone and SMS code, and reports back only through the listener
 * given at construction. Success delivers the parsed BindingBean and failure delivers the server's
 * message. Responses for other URLs get only the base handling.
 */
package loginpresenter;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.login.model.BindingBean;
import com.vellano.vellano.ui.login.model.IBaseCoin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.JsonParser;
import org.json.JSONException;

/**
 * Binds a phone number (checked with an SMS code) to the account a third-party login made.
 */
public class ThirdPartyLoginPresenter extends BasePresenter {

    public final String bindPhoneUrl = "/user/bind-mobile";

    public Context context;
    public ThirdPartyLoginListener listener;

    public ThirdPartyLoginPresenter(Context context, ThirdPartyLoginListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * userId is the account the third-party login made.
     */
    public void bindPhone(String userId, String phone, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("mobile", phone);
        params.put("code", code);
        post(getUrl(bindPhoneUrl), params, context);
    }

    @Override
    public Object asyncExecute(String url, ResultModel resultModel) {
        if (url.contains(bindPhoneUrl)) {
            // onSucceed casts getDataModel() to BindingBean, so this parse and that cast must
            // agree.
            return JsonParser.parseObject(resultModel.getData(), BindingBean.class);
        }
        return super.asyncExecute(url, resultModel);
    }

    @Override
    public void onFailure(String url, ResultModel resultModel) {
        // The base failure handling always runs first. The listener hears only of failures of the
        // bind URL.
        super.onFailure(url, resultModel);
        if (url.contains(bindPhoneUrl)) {
            listener.onLoginError(resultModel.getMessage());
        }
    }

    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(url, resultModel);
        // The listener is called without a null check, so one must be given at construction.
        if (url.contains(bindPhoneUrl)) {
            listener.onBindSuccess((BindingBean) resultModel.getDataModel());
        }
    }

    /**
     * Callback of this presenter. bindPhone's outcome arrives either as onLoginError with the
     * server's message or as onBindSuccess with the parsed binding.
     */
    public interface ThirdPartyLoginListener {
        void onEmpty();

        void onLoginError(String errorMsg);

        void onCoinsLoaded(List<IBaseCoin> coins);

        void onBindSuccess(BindingBean bindingBean);
    }
}
