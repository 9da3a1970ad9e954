/*
 * Posts two requests through BasePresenter, the SMS code request and the login, and routes each
 * response by whether its URL contains the matching path. A login response is parsed into a
 * LoginBean, stored in the UserSession, and then passed to the view. A failed login passes the
 * server's message to the view.
 */
package loginpresenter;

import android.content.Context;
import android.os.RemoteException;

import app.core.UserSession;
import app.login.LoginView;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.login.model.LoginBean;

import java.util.HashMap;
import java.util.Map;

import json.JsonParser;
import org.json.JSONException;

/**
 * Signs in with a phone number and a code sent to it by SMS. The view hears when the code is sent
 * (hideLoading, after showLoading ends the request) and how the login went.
 */
public class PhoneLoginPresenter extends BasePresenter {

    public final String verifyCodeUrl = "/user/send-verify-code";
    public final String loginUrl = "/user/mobile-login";

    public Context context;
    public LoginView view;

    public PhoneLoginPresenter(Context context, LoginView view) {
        this.context = context;
        this.view = view;
    }

    public void sendVerifyCode(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        post(getUrl(verifyCodeUrl), params, context);
    }

    public void login(String phone, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("code", code);
        post(getUrl(loginUrl), params, context);
    }

    /**
     * After a phone is bound to a third-party account the session holds the new login; its full
     * profile is loaded next.
     */
    public void onBindComplete() {
        UserSession.getInstance(context).refreshIm();
    }

    @Override
    public Object asyncExecute(String url, ResultModel resultModel) {
        // Matching is by substring, so any URL containing loginUrl is treated as a login response.
        if (url.contains(loginUrl)) {
            // onSucceed casts getDataModel() to LoginBean for login URLs, so this parse and that
            // cast must agree.
            return JsonParser.parseObject(resultModel.getData(), LoginBean.class);
        }
        // Other URLs, including the code request, get the base parsing.
        return super.asyncExecute(url, resultModel);
    }

    @Override
    public void onFailure(String url, ResultModel resultModel) {
        // The base handling runs first for every URL, before the view hears of the result.
        super.onFailure(url, resultModel);
        if (url.contains(verifyCodeUrl)) {
            view.showLoading();
        } else if (url.contains(loginUrl)) {
            view.onLoginError(resultModel.getMessage());
        }
    }

    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(url, resultModel);
        if (url.contains(verifyCodeUrl)) {
            view.showLoading();
            view.hideLoading();
        } else if (url.contains(loginUrl)) {
            LoginBean loginBean = (LoginBean) resultModel.getDataModel();
            // The session is updated before the view is told, so code run by onLoginSuccess
            // already sees the user as signed in.
            UserSession.getInstance(context).onLogin(loginBean);
            view.showLoading();
            view.onLoginSuccess(loginBean);
        }
    }
}
